/*
 * Binds ChooseLocationActivity's annotated fields to views found in a source view and wires the
 * back, clear and position views to the activity's onClick. The constructor looks up each view,
 * stores it in the target's field and, for clickable ones, keeps its own reference and sets a
 * DebouncingOnClickListener that calls target.onClick. unbind reverses this by nulling the
 * target's fields and detaching those listeners, and the stored references let it do so after the
 * target fields are cleared. A second unbind throws.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.map.MapView;
import com.meldatra.tmyl.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses it as the bound flag.
     */
    private ChooseLocationActivity target;

    /**
     * Own references to the clickable views, kept so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View viewClear;
    private View viewBack;
    private View viewPosition;

    public ChooseLocationActivity_ViewBinding(final ChooseLocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.chooseLocationMapview = Utils.findRequiredViewAsType(source, R.id.choose_location_mapview, "field 'chooseLocationMapview'", MapView.class);
        view = Utils.findRequiredView(source, R.id.choose_location_back, "field 'chooseLocationBack' and method 'onClick'");
        target.chooseLocationBack = Utils.castView(view, R.id.choose_location_back, "field 'chooseLocationBack'", LinearLayout.class);
        viewBack = view;
        // Each click view gets its own listener that forwards the clicked view to onClick, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.chooseLocationKeyword = Utils.findRequiredViewAsType(source, R.id.choose_location_keyword, "field 'chooseLocationKeyword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.choose_location_clear, "field 'chooseLocationClear' and method 'onClick'");
        target.chooseLocationClear = Utils.castView(view, R.id.choose_location_clear, "field 'chooseLocationClear'", LinearLayout.class);
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_location_position, "field 'chooseLocationPosition' and method 'onClick'");
        target.chooseLocationPosition = Utils.castView(view, R.id.choose_location_position, "field 'chooseLocationPosition'", LinearLayout.class);
        viewPosition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.chooseLocationRecyclerview = Utils.findRequiredViewAsType(source, R.id.choose_location_recyclerview, "field 'chooseLocationRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseLocationActivity target = this.target;
        // Calling unbind twice fails here because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseLocationMapview = null;
        target.chooseLocationBack = null;
        target.chooseLocationKeyword = null;
        target.chooseLocationClear = null;
        target.chooseLocationPosition = null;
        target.chooseLocationRecyclerview = null;

        // Removing the listeners drops the views' references, through the anonymous classes, to
        // the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewPosition.setOnClickListener(null);
        viewPosition = null;
    }
}
