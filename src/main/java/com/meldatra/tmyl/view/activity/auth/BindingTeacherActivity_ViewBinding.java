/*
 * Binds BindingTeacherActivity's views to its fields and sends taps on the search button to
 * onViewClicked through a DebouncingOnClickListener, which drops rapid repeat taps; unbind undoes
 * all of it.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class BindingTeacherActivity_ViewBinding implements Unbinder {
    private BindingTeacherActivity target;

    private View searchClickView;

    public BindingTeacherActivity_ViewBinding(final BindingTeacherActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.searchMsg = Utils.findRequiredViewAsType(source, R.id.search_msg, "field 'searchMsg'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        // Kept so unbind can remove the click listener after the target's fields are cleared.
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacher_list, "field 'teacherList'", RecyclerView.class);
        target.searchTitle = Utils.findRequiredViewAsType(source, R.id.searchTitle, "field 'searchTitle'", BTextView.class);
        target.searchRelat = Utils.findRequiredViewAsType(source, R.id.searchRelat, "field 'searchRelat'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BindingTeacherActivity target = this.target;
        // Because target is nulled first, a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchMsg = null;
        target.search = null;
        target.teacherList = null;
        target.searchTitle = null;
        target.searchRelat = null;

        searchClickView.setOnClickListener(null);
        searchClickView = null;
    }
}
