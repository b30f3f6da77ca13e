/*
 * Binds a RoomBuyVipDialog to its layout. Cancel and confirm are both stored as TextView fields
 * and given debouncing listeners that call onViewClicked. The head is stored as a CircleImageView
 * field with no listener. unbind clears all three dialog fields and removes the two listeners, and
 * a second call throws because target is already null.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomBuyVipDialog_ViewBinding implements Unbinder {
    private RoomBuyVipDialog target;
    /**
     * Only views with listeners are kept here; the head view needs no cleanup beyond nulling the
     * dialog's field.
     */
    private View cancelView;
    private View confirmView;

    public RoomBuyVipDialog_ViewBinding(final RoomBuyVipDialog target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once, then cast into the dialog's field and given a
        // listener, so one lookup serves both purposes.
        view = Utils.findRequiredView(source, R.id.dialog_roombuyvip_cancel, "field 'dialogRoombuyvipCancel' and method 'onViewClicked'");
        target.dialogRoombuyvipCancel = Utils.castView(view, R.id.dialog_roombuyvip_cancel, "field 'dialogRoombuyvipCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_roombuyvip_confirm, "field 'dialogRoombuyvipConfirm' and method 'onViewClicked'");
        target.dialogRoombuyvipConfirm = Utils.castView(view, R.id.dialog_roombuyvip_confirm, "field 'dialogRoombuyvipConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The head has no click handler, so the combined lookup-and-cast call is enough.
        target.dialogRoombuyvipHead = Utils.findRequiredViewAsType(source, R.id.dialog_roombuyvip_head, "field 'dialogRoombuyvipHead'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        RoomBuyVipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind is detected by the
        // check above.
        this.target = null;
        target.dialogRoombuyvipCancel = null;
        target.dialogRoombuyvipConfirm = null;
        target.dialogRoombuyvipHead = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
