/*
 * Only supplies the fragment_ranking layout to its base layout fragment and adds no behaviour of
 * its own.
 */
package com.meldatra.tmyl.view.fragment.dating;

import com.comm.lib.view.base.BaseLayoutFragment;
import com.meldatra.tmyl.R;

public class RankingFragment extends BaseLayoutFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ranking;
    }
}
