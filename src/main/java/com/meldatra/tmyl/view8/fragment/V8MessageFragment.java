package com.meldatra.tmyl.view8.fragment;

import androidx.fragment.app.Fragment;

import com.meldatra.tmyl.view.fragment.MessageRCFragment;

/**
 * Message tab of V8: the IM message page with the V8 conversation list.
 */
public class V8MessageFragment extends MessageRCFragment {

    @Override
    protected Fragment createConversationListFragment() {
        return new V8ConListFragment();
    }
}
