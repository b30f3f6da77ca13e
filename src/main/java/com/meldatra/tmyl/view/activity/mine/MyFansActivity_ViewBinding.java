/*
 * Binds the activity's recycler view and refresh layout fields to their layout IDs, and unbind
 * clears them again. findRequiredViewAsType throws if a view is missing or has the wrong type, so
 * a layout without either ID fails at bind time.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class MyFansActivity_ViewBinding implements Unbinder {
    private MyFansActivity target;

    public MyFansActivity_ViewBinding(MyFansActivity myFansActivity, View view) {
        this.target = myFansActivity;
        myFansActivity.myfansRecyclerview = Utils.findRequiredViewAsType(view, R.id.myfans_recyclerview, "field 'myfansRecyclerview'", RecyclerView.class);
        myFansActivity.myfansRefresh = Utils.findRequiredViewAsType(view, R.id.myfans_refresh, "field 'myfansRefresh'", SmartRefreshLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MyFansActivity myFansActivity = this.target;
        // Nulling target before returning means a second unbind finds null and throws instead of
        // clearing fields twice.
        if (myFansActivity != null) {
            this.target = null;
            myFansActivity.myfansRecyclerview = null;
            myFansActivity.myfansRefresh = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
