/*
 * Supplies only the fragment_empty layout id to SimpleFragment, adding no behaviour of its own.
 */
package com.meldatra.tmyl.view.fragment.others;

import com.comm.lib.view.base.SimpleFragment;
import com.meldatra.tmyl.R;

public class EmptyFragment extends SimpleFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }
}
