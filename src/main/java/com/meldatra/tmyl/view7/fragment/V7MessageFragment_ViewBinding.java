/*
 * Binds views from V7MessageFragment's layout into its fields. The call and contact icons are also
 * click sources, and both send clicks to onViewClicked, which tells them apart by view id.
 * Required lookups throw if a view is missing or has the wrong type. Views with listeners are kept
 * here so unbind can detach them, and clearing target makes a repeat unbind throw.
 */
package com.meldatra.tmyl.view7.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class V7MessageFragment_ViewBinding implements Unbinder {
    private V7MessageFragment target;

    private View messageCallView;
    private View messageContactView;

    public V7MessageFragment_ViewBinding(final V7MessageFragment target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
        // This view is bound both as a field and as a click source, so one lookup is followed by a
        // cast.
        view = Utils.findRequiredView(source, R.id.message_call, "field 'messageCall' and method 'onViewClicked'");
        target.messageCall = Utils.castView(view, R.id.message_call, "field 'messageCall'", ImageView.class);
        messageCallView = view;
        // Debouncing drops rapid repeat taps, so a double tap opens the call record screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMessageTab = Utils.findRequiredViewAsType(source, R.id.tv_message_tab, "field 'tvMessageTab'", TextView.class);
        target.messageViewpager = Utils.findRequiredViewAsType(source, R.id.message_viewpager, "field 'messageViewpager'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.message_contact, "field 'messageContact' and method 'onViewClicked'");
        target.messageContact = Utils.castView(view, R.id.message_contact, "field 'messageContact'", ImageView.class);
        messageContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        V7MessageFragment target = this.target;
        // Guards against a second unbind. Target is cleared first, so the object can't be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.messageCall = null;
        target.tvMessageTab = null;
        target.messageViewpager = null;
        target.messageContact = null;

        // Detaching the listeners breaks the view-to-fragment reference held by the anonymous
        // listeners.
        messageCallView.setOnClickListener(null);
        messageCallView = null;
        messageContactView.setOnClickListener(null);
        messageContactView = null;
    }
}
