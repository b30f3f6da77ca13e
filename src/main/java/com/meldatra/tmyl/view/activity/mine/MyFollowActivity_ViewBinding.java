/*
 * Binds the activity's follow-list recycler view and refresh layout fields to their layout IDs,
 * and unbind nulls both. A missing or mistyped view makes findRequiredViewAsType throw during
 * binding.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class MyFollowActivity_ViewBinding implements Unbinder {
    private MyFollowActivity target;

    public MyFollowActivity_ViewBinding(MyFollowActivity myFollowActivity, View view) {
        this.target = myFollowActivity;
        myFollowActivity.myfollowRecyclerview = Utils.findRequiredViewAsType(view, R.id.myfollow_recyclerview, "field 'myfollowRecyclerview'", RecyclerView.class);
        myFollowActivity.myfollowRefresh = Utils.findRequiredViewAsType(view, R.id.myfollow_refresh, "field 'myfollowRefresh'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MyFollowActivity myFollowActivity = this.target;
        // target is cleared on the first unbind, so any later call falls through to the exception.
        if (myFollowActivity != null) {
            this.target = null;
            myFollowActivity.myfollowRecyclerview = null;
            myFollowActivity.myfollowRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
