/*
 * Reuses the V8 conversation list, changing only its header adapter, which now inflates the V9
 * header item layout.
 */
package com.meldatra.tmyl.view9.fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.adapter.ConListHeaderAdapter;
import com.meldatra.tmyl.view8.fragment.V8ConListFragment;

public class V9ConListFragment extends V8ConListFragment {

    @Override
    protected ConListHeaderAdapter createHeaderAdapter() {
        return new ConListHeaderAdapter(R.layout.item_conlist_header_v9);
    }
}
