/*
 * Binds the list and refresh layout views of MyTeamMemberActivity by id, and unbind sets them back
 * to null. No click listeners are attached here.
 */
package com.meldatra.tmyl.view.activity.host;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class MyTeamMemberActivity_ViewBinding implements Unbinder {
    private MyTeamMemberActivity target;

    public MyTeamMemberActivity_ViewBinding(MyTeamMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.myteammemberList = Utils.findRequiredViewAsType(source, R.id.myteammember_list, "field 'myteammemberList'", RecyclerView.class);
        target.myteammemberRefresh = Utils.findRequiredViewAsType(source, R.id.myteammember_refresh, "field 'myteammemberRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyTeamMemberActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myteammemberList = null;
        target.myteammemberRefresh = null;

    }
}
