/*
 * Connects AddMyWishGifDialog's annotated fields and click method to an inflated view tree. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * dialog. The four clickable views also get a debouncing listener that forwards to onViewClicked,
 * and they are kept here so unbind can detach them. unbind reverses all of this and works only
 * once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AddMyWishGifDialog_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the already-unbound marker.
     */
    private AddMyWishGifDialog target;
    private View viewWishGift;
    private View viewWishGiftNumber;
    private View viewDialogSingleteamClose;
    private View viewWishGiftOk;

    public AddMyWishGifDialog_ViewBinding(AddMyWishGifDialog target, View source) {
        this.target = target;
        // A missing id or a view of another type fails with the quoted description, so the layout
        // and the field types must agree.
        target.WishGiftTxt = Utils.findRequiredViewAsType(source, R.id.Wish_gift_txt, "field 'WishGiftTxt'", TextView.class);
        // Lookup and cast are split so the same view can both fill the field and receive the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.Wish_gift, "field 'WishGift' and method 'onViewClicked'");
        target.WishGift = Utils.castView(view, R.id.Wish_gift, "field 'WishGift'", RelativeLayout.class);
        this.viewWishGift = view;
        // The debouncing listener filters out a rapid second tap, so a double tap on a row or on
        // OK reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.popupTxt = Utils.findRequiredViewAsType(source, R.id.popupTxt, "field 'popupTxt'", TextView.class);
        target.WishGiftTxtNumber = Utils.findRequiredViewAsType(source, R.id.Wish_gift_txt_number, "field 'WishGiftTxtNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Wish_gift_number, "field 'WishGiftNumber' and method 'onViewClicked'");
        target.WishGiftNumber = Utils.castView(view, R.id.Wish_gift_number, "field 'WishGiftNumber'", RelativeLayout.class);
        this.viewWishGiftNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout containers are bound as fields only and get no listener.
        target.dialogSingleteamLl2 = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_ll2, "field 'dialogSingleteamLl2'", LinearLayout.class);
        target.dialogSingleteamLl = Utils.findRequiredViewAsType(source, R.id.dialog_singleteam_ll, "field 'dialogSingleteamLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.dialog_singleteam_close, "field 'dialogSingleteamClose' and method 'onViewClicked'");
        target.dialogSingleteamClose = Utils.castView(view, R.id.dialog_singleteam_close, "field 'dialogSingleteamClose'", ImageView.class);
        this.viewDialogSingleteamClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Wish_gift_ok, "field 'WishGiftOk' and method 'onViewClicked'");
        target.WishGiftOk = Utils.castView(view, R.id.Wish_gift_ok, "field 'WishGiftOk'", TextView.class);
        this.viewWishGiftOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the binding can be marked cleared before the dialog's fields
        // are nulled.
        AddMyWishGifDialog target = this.target;
        if (target == null) {
            // A second call finds target already null and throws, so the owner must unbind at most
            // once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.WishGiftTxt = null;
            target.WishGift = null;
            target.popupTxt = null;
            target.WishGiftTxtNumber = null;
            target.WishGiftNumber = null;
            target.dialogSingleteamLl2 = null;
            target.dialogSingleteamLl = null;
            target.dialogSingleteamClose = null;
            target.WishGiftOk = null;
            // Listeners are removed as well as references, so the views no longer point back at
            // the dialog.
            this.viewWishGift.setOnClickListener(null);
            this.viewWishGift = null;
            this.viewWishGiftNumber.setOnClickListener(null);
            this.viewWishGiftNumber = null;
            this.viewDialogSingleteamClose.setOnClickListener(null);
            this.viewDialogSingleteamClose = null;
            this.viewWishGiftOk.setOnClickListener(null);
            this.viewWishGiftOk = null;
        }
    }
}
