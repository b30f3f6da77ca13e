/*
 * Shows a prompt with a head image, a cancel button and a confirm button. Callers show the image
 * with loadHead. Any tap closes the dialog, and confirm then opens the buy-coin page with the
 * SEND_MSG entry.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.hybrid.HybridRouter;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomBuyVipDialog extends Dialog {
    @BindView(R.id.dialog_roombuyvip_cancel)
    TextView dialogRoombuyvipCancel;
    @BindView(R.id.dialog_roombuyvip_confirm)
    TextView dialogRoombuyvipConfirm;
    @BindView(R.id.dialog_roombuyvip_head)
    CircleImageView dialogRoombuyvipHead;

    /**
     * The ACPLDialog style is applied through the superclass. The layout is then inflated with no
     * parent and bound, so all three fields are set before loadHead can be called.
     */
    public RoomBuyVipDialog(@NonNull Context context) {
        super(context, R.style.ACPLDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_room_buyvip, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Relies on the constructor's binding having set dialogRoombuyvipHead; the given head string
     * is passed to ImageLoader for that view.
     */
    public final void loadHead(String head){
        ImageLoader.load(head,dialogRoombuyvipHead);
    }



    @OnClick
    public void onViewClicked(View view) {
        // Dismissing first closes the dialog whichever view was tapped. Confirm then starts the
        // page from the dialog's context, and cancel needs no further work.
        dismiss();
        switch (view.getId()) {
            case R.id.dialog_roombuyvip_cancel:
                break;
            case R.id.dialog_roombuyvip_confirm:
                HybridRouter.openBuyCoinPage(getContext(), PayEntry.SEND_MSG);
                break;
        }
    }
}
