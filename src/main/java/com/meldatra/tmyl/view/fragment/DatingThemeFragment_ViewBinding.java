/*
 * Connects DatingThemeFragment's recycler view and refresh layout fields to the views found by id
 * in the given layout, and clears them on unbind. The constructor fails if either id is missing or
 * belongs to a view of another type.
 */
package com.meldatra.tmyl.view.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;

public class DatingThemeFragment_ViewBinding implements Unbinder {

    private DatingThemeFragment target;

    public DatingThemeFragment_ViewBinding(DatingThemeFragment target, View source) {
        this.target = target;

        target.datingthemeRecyclerview = Utils.findRequiredViewAsType(source,
                R.id.datingtheme_recyclerview, "field 'datingthemeRecyclerview'", RecyclerView.class);
        target.datingthemeRefresh = Utils.findRequiredViewAsType(source, R.id.datingtheme_refresh,
                "field 'datingthemeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        DatingThemeFragment fragment = this.target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a repeated unbind reach the exception instead of clearing
            // the fields twice.
            this.target = null;

            fragment.datingthemeRecyclerview = null;
            fragment.datingthemeRefresh = null;
        }
    }
}
