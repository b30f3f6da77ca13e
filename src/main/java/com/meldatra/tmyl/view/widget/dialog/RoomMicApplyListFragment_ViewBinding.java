/*
 * Binds and releases the one view field of RoomMicApplyListFragment. The constructor looks up the
 * list RecyclerView in the given root view, and unbind clears both the fragment reference and that
 * field.
 */
package com.meldatra.tmyl.view.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.meldatra.tmyl.R;

public class RoomMicApplyListFragment_ViewBinding implements Unbinder {
    private RoomMicApplyListFragment fragment;

    public RoomMicApplyListFragment_ViewBinding(RoomMicApplyListFragment fragment, View source) {
        this.fragment = fragment;
        // Fails if the layout lacks the id or the view is not a RecyclerView; the quoted string
        // names the field in that error.
        fragment.roommicapplylistList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.roommicapplylist_list, "field 'roommicapplylistList'", RecyclerView.class);
    }


    @Override
    public final void unbind() {
        RoomMicApplyListFragment target = fragment;
        // A second unbind throws, since the first one set fragment to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        fragment = null;

        target.roommicapplylistList = null;
    }
}
