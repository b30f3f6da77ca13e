package com.meldatra.tmyl.view8.fragment;

import android.widget.FrameLayout;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment;

/**
 * The mine page with the V8 layout, which adds a title bar.
 */
public class V8MineFragment extends NewMineFragment {
    FrameLayout titleLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v8mine;
    }
}
