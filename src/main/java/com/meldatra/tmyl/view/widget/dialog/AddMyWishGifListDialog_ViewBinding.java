package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

/** Binds the views of AddMyWishGifListDialog and wires its clickable ones to onViewClicked; unbind() clears them. */
public class AddMyWishGifListDialog_ViewBinding implements Unbinder {
    private AddMyWishGifListDialog target;
    private View viewDialogSingleteamClose;
    private View viewWishGiftOk;

    public AddMyWishGifListDialog_ViewBinding(final AddMyWishGifListDialog target, View source) {
        this.target = target;

        View view;
        target.sendgiftlistRv = Utils.findRequiredViewAsType(source, R.id.sendgiftlist_rv, "field 'sendgiftlistRv'", RecyclerView.class);
        target.dialogSingleteamLl2 = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_ll2, "field 'dialogSingleteamLl2'", LinearLayout.class);
        target.dialogSingleteamLl = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_ll, "field 'dialogSingleteamLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dialog_singleteam_close, "field 'dialogSingleteamClose' and method 'onViewClicked'");
        target.dialogSingleteamClose = Utils.castView(view, R.id.dialog_singleteam_close, "field 'dialogSingleteamClose'", ImageView.class);
        viewDialogSingleteamClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Wish_gift_ok, "field 'WishGiftOk' and method 'onViewClicked'");
        target.WishGiftOk = Utils.castView(view, R.id.Wish_gift_ok, "field 'WishGiftOk'", TextView.class);
        viewWishGiftOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddMyWishGifListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendgiftlistRv = null;
        target.dialogSingleteamLl2 = null;
        target.dialogSingleteamLl = null;
        target.dialogSingleteamClose = null;
        target.WishGiftOk = null;

        viewDialogSingleteamClose.setOnClickListener(null);
        viewDialogSingleteamClose = null;
        viewWishGiftOk.setOnClickListener(null);
        viewWishGiftOk = null;
    }
}
