/*
 * Butter Knife binding for FamilySearchActivity. It finds five views, assigns them to the
 * activity's fields, and wires the back button, keyword field and search button to the activity's
 * onClick. Those three views are also kept in this object's own fields so unbind can remove their
 * click listeners later. The list and no-result views get no listener.
 */
package com.meldatra.tmyl.view.activity.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class FamilySearchActivity_ViewBinding implements Unbinder {
    private FamilySearchActivity target;

    private View backView;
    private View keyView;
    private View searchView;

    public FamilySearchActivity_ViewBinding(FamilySearchActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are split so the same view can be both stored in the field and
        // given a listener; the description names the field and the method for the error thrown if
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.familysearch_back, "field 'familysearchBack' and method 'onClick'");
        target.familysearchBack = Utils.castView(view, R.id.familysearch_back, "field 'familysearchBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, then forwards the view to onClick through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.familysearch_key, "field 'familysearchKey' and method 'onClick'");
        target.familysearchKey = Utils.castView(view, R.id.familysearch_key, "field 'familysearchKey'", EditText.class);
        keyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.familysearch_search, "field 'familysearchSearch' and method 'onClick'");
        target.familysearchSearch = Utils.castView(view, R.id.familysearch_search, "field 'familysearchSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.familysearchRecyclerview = Utils.findRequiredViewAsType(source, R.id.familysearch_recyclerview, "field 'familysearchRecyclerview'", RecyclerView.class);
        target.familysearchNull = Utils.findRequiredViewAsType(source, R.id.familysearch_null, "field 'familysearchNull'", TextView.class);
    }

    @Override
    public void unbind() {
        FamilySearchActivity target = this.target;
        // Unbinding works only once, and a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.familysearchBack = null;
        target.familysearchKey = null;
        target.familysearchSearch = null;
        target.familysearchRecyclerview = null;
        target.familysearchNull = null;

        // Removing the listeners stops these views from calling into the activity after unbind,
        // and nulling the fields releases the references held here.
        backView.setOnClickListener(null);
        backView = null;
        keyView.setOnClickListener(null);
        keyView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
