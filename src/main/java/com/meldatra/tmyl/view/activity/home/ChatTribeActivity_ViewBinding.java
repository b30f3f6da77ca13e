/*
 * Binds the activity's list and refresh-layout fields to the views with matching ids in source,
 * and sets both fields back to null on unbind.
 */
package com.meldatra.tmyl.view.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class ChatTribeActivity_ViewBinding implements Unbinder {
    private com.meldatra.tmyl.view.activity.home.ChatTribeActivity target;

    public ChatTribeActivity_ViewBinding(ChatTribeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has another type, so
        // binding fails at construction rather than later.
        target.chatTribeList = Utils.findRequiredViewAsType(source, R.id.chatTribeList, "field 'chatTribeList'", RecyclerView.class);
        target.recommendRefresh = Utils.findRequiredViewAsType(source, R.id.recommend_refresh, "field 'recommendRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChatTribeActivity target = this.target;
        // Because the first unbind nulls target, a second call throws here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatTribeList = null;
        target.recommendRefresh = null;
    }
}
