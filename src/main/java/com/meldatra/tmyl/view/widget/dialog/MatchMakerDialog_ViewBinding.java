/*
 * Binds a MatchMakerDialog to its layout. It fills the head image and content text fields, and
 * wires the contact and cancel views, which have no fields, to the dialog's onViewClicked through
 * debouncing listeners. The two clickable views are kept so unbind can remove their listeners.
 * unbind also clears the dialog's two fields, and calling it a second time throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchMakerDialog_ViewBinding implements Unbinder {
    private MatchMakerDialog target;
    /**
     * Kept only for unbind, since the dialog itself holds no reference to these two views.
     */
    private View contactView;
    private View cancelView;

    public MatchMakerDialog_ViewBinding(final MatchMakerDialog target, View source) {
        this.target = target;

        View view;
        target.matchmakerHead = Utils.findRequiredViewAsType(source, R.id.matchmaker_head, "field 'matchmakerHead'", CircleImageView.class);
        target.matchmakerContent = Utils.findRequiredViewAsType(source, R.id.matchmaker_content, "field 'matchmakerContent'", TextView.class);
        // The description names only the method, because this view is bound for its click and is
        // not stored on the dialog.
        view = Utils.findRequiredView(source, R.id.matchmaker_contact, "method 'onViewClicked'");
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.matchmaker_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MatchMakerDialog target = this.target;
        // A null target marks a binding that was already released, so unbind works once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.matchmakerHead = null;
        target.matchmakerContent = null;

        contactView.setOnClickListener(null);
        contactView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
