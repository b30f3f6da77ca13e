/*
 * Finds FriendTypeFragment's recycler view and refresh layout by id on construction, failing on a
 * missing or mistyped view, and nulls both on unbind.
 */
package com.meldatra.tmyl.view.fragment.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class FriendTypeFragment_ViewBinding implements Unbinder {

    private FriendTypeFragment target;

    public FriendTypeFragment_ViewBinding(FriendTypeFragment target, View view) {
        this.target = target;

        target.friendtypeRecyclerview = Utils.findRequiredViewAsType(view, R.id.friendtype_recyclerview, "field 'friendtypeRecyclerview'", RecyclerView.class);
        target.friendtypeRefresh = Utils.findRequiredViewAsType(view, R.id.friendtype_refresh, "field 'friendtypeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FriendTypeFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendtypeRecyclerview = null;
        target.friendtypeRefresh = null;
    }
}
