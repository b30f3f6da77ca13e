package com.meldatra.tmyl.view.fragment;

import android.net.Uri;

import com.meldatra.tmyl.view8.fragment.V8ConListFragment;

/**
 * The IM conversation list; the uri names which conversation types it lists.
 */
public class ConversationListFragment extends V8ConListFragment {
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
