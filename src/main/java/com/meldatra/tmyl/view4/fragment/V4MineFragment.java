/*
 * Reuses all of NewMineFragment's behaviour and only swaps in the fragment_v4mine layout.
 */
package com.meldatra.tmyl.view4.fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.fragment.mine.NewMineFragment;

public class V4MineFragment extends NewMineFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_v4mine;
    }
}
