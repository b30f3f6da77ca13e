/*
 * Connects SearchUserActivity's annotated fields and click handler to views found in the source
 * layout, and undoes that in unbind. The constructor looks up each view by id, casting the typed
 * ones. It gives the key field, the back button and the search button a DebouncingOnClickListener
 * that calls onViewClicked. The three clickable views are kept so unbind can detach their
 * listeners.
 */
package com.meldatra.tmyl.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SearchUserActivity_ViewBinding implements Unbinder {
    private SearchUserActivity target;
    /**
     * Kept only so unbind can remove the click listeners set on them.
     */
    private View keyView;
    private View backView;
    private View searchView;

    public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
        this.target = target;

        // The key field is both a bound field and a click source, so one lookup serves both.
        // findRequiredView fails when the id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.searchuser_key, "field 'searchuserKey' and method 'onViewClicked'");
        target.searchuserKey = Utils.castView(view, R.id.searchuser_key, "field 'searchuserKey'", EditText.class);
        this.keyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchuserNull = Utils.findRequiredViewAsType(source, R.id.searchuser_null, "field 'searchuserNull'", TextView.class);
        target.searchuserRecyclerview = Utils.findRequiredViewAsType(source, R.id.searchuser_recyclerview, "field 'searchuserRecyclerview'", RecyclerView.class);
        target.searchuserHistoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.searchuser_history_recyclerview, "field 'searchuserHistoryRecyclerview'", RecyclerView.class);
        target.searchuserHistory = Utils.findRequiredViewAsType(source, R.id.searchuser_history, "field 'searchuserHistory'", LinearLayout.class);
        backView = Utils.findRequiredView(source, R.id.searchuser_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        searchView = Utils.findRequiredView(source, R.id.searchuser_search, "method 'onViewClicked'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SearchUserActivity searchUserActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (searchUserActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchUserActivity.searchuserKey = null;
        searchUserActivity.searchuserNull = null;
        searchUserActivity.searchuserRecyclerview = null;
        searchUserActivity.searchuserHistoryRecyclerview = null;
        searchUserActivity.searchuserHistory = null;
        // Removing the listeners drops the references to the activity that the anonymous listeners
        // hold.
        this.keyView.setOnClickListener(null);
        this.keyView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
