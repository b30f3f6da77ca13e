/*
 * Binds MyMomentActivity's recycler view and refresh layout fields by id on construction and
 * clears them in unbind.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class MyMomentActivity_ViewBinding implements Unbinder {
    private MyMomentActivity target;

    /**
     * Both lookups throw, naming the field, if the id is missing or the view has another type.
     */
    public MyMomentActivity_ViewBinding(MyMomentActivity target, View source) {
        this.target = target;

        target.mymomentRecyclerview = Utils.findRequiredViewAsType(source, R.id.mymoment_recyclerview, "field 'mymomentRecyclerview'", RecyclerView.class);
        target.mymomentRefresh = Utils.findRequiredViewAsType(source, R.id.mymoment_refresh, "field 'mymomentRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyMomentActivity target = this.target;
        // Throws on a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mymomentRecyclerview = null;
        target.mymomentRefresh = null;
    }
}
