/*
 * Swaps in the V9 blind-date item layout and screen layout. Loading and list behaviour are
 * inherited unchanged from V8BlinddateFragment; only the two layout resources differ.
 */
package com.meldatra.tmyl.view9.fragment;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view8.adapter.V8BlinddateSubAdapter;
import com.meldatra.tmyl.view8.fragment.V8BlinddateFragment;
import com.meldatra.tmyl.view9.adapter.V9BlinddateSubAdapter;

public class V9BlinddateFragment extends V8BlinddateFragment {

    @Override
    public V8BlinddateSubAdapter createSubAdapter() {
        return new V9BlinddateSubAdapter(R.layout.item_v9blinddate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v9blinddata;
    }
}
