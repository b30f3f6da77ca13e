/*
 * Binds the step-6 auth fragment's views: an ID-number text field plus front, back and hold images
 * and a done button. All four of those forward clicks to the fragment's onViewClicked with the
 * tapped view, so that method has to tell them apart by view. The constructor assigns the fields
 * and listeners, and unbind undoes them and may be called only once.
 */
package com.meldatra.tmyl.view.fragment.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AnchorAuthStep6Fragment_ViewBinding implements Unbinder {
    /**
     * Raw views are held here, apart from the fragment's typed fields, so unbind can still detach
     * their listeners after nulling those fields.
     */
    private AnchorAuthStep6Fragment target;
    private View backView;
    private View frontView;
    private View doneView;
    private View holdView;

    /**
     * Views are looked up in the order written; a missing required view throws mid-constructor,
     * leaving any listeners set before it attached.
     */
    public AnchorAuthStep6Fragment_ViewBinding(final AnchorAuthStep6Fragment anchorAuthStep6Fragment, View view) {
        this.target = anchorAuthStep6Fragment;
        // findRequiredViewAsType throws if the id is absent from the layout or has another type;
        // the quoted description names the field in that error.
        anchorAuthStep6Fragment.anchorauthstep6IdcardNum = Utils.findRequiredViewAsType(view, R.id.anchorauthstep6_idcard_num, "field 'anchorauthstep6IdcardNum'", EditText.class);
        View front = Utils.findRequiredView(view, R.id.anchorauthstep6_front, "field 'anchorauthstep6Front' and method 'onViewClicked'");
        anchorAuthStep6Fragment.anchorauthstep6Front = Utils.castView(front, R.id.anchorauthstep6_front, "field 'anchorauthstep6Front'", ImageView.class);
        this.frontView = front;
        // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
        front.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAuthStep6Fragment.onViewClicked(v);
            }
        });
        View back = Utils.findRequiredView(view, R.id.anchorauthstep6_back, "field 'anchorauthstep6Back' and method 'onViewClicked'");
        anchorAuthStep6Fragment.anchorauthstep6Back = Utils.castView(back, R.id.anchorauthstep6_back, "field 'anchorauthstep6Back'", ImageView.class);
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAuthStep6Fragment.onViewClicked(v);
            }
        });
        View hold = Utils.findRequiredView(view, R.id.anchorauthstep6_hold, "field 'anchorauthstep6Hold' and method 'onViewClicked'");
        anchorAuthStep6Fragment.anchorauthstep6Hold = Utils.castView(hold, R.id.anchorauthstep6_hold, "field 'anchorauthstep6Hold'", ImageView.class);
        this.holdView = hold;
        hold.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAuthStep6Fragment.onViewClicked(v);
            }
        });
        View done = Utils.findRequiredView(view, R.id.anchorauthstep6_done, "field 'anchorauthstep6Done' and method 'onViewClicked'");
        anchorAuthStep6Fragment.anchorauthstep6Done = Utils.castView(done, R.id.anchorauthstep6_done, "field 'anchorauthstep6Done'", Button.class);
        this.doneView = done;
        done.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                anchorAuthStep6Fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AnchorAuthStep6Fragment anchorAuthStep6Fragment = this.target;
        // A second unbind finds target already null and throws.
        if (anchorAuthStep6Fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        anchorAuthStep6Fragment.anchorauthstep6IdcardNum = null;
        anchorAuthStep6Fragment.anchorauthstep6Front = null;
        anchorAuthStep6Fragment.anchorauthstep6Back = null;
        anchorAuthStep6Fragment.anchorauthstep6Hold = null;
        anchorAuthStep6Fragment.anchorauthstep6Done = null;
        // Listeners are removed because each anonymous listener holds the fragment; leaving them
        // would keep it reachable from the views.
        this.frontView.setOnClickListener(null);
        this.frontView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.holdView.setOnClickListener(null);
        this.holdView = null;
        this.doneView.setOnClickListener(null);
        this.doneView = null;
    }
}
