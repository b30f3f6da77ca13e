/*
 * Connects a GiftListDialog to its inflated layout. The constructor looks up nine required views
 * by id and stores them in the dialog's fields. Taps on the nickname, count-reduce, count and
 * count-add views go to the dialog's single onViewClicked handler. Those four clickable views are
 * also kept here so unbind can detach their listeners later. unbind clears the dialog's view
 * fields and the stored listeners, and a second call throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.meldatra.tmyl.R;

public class GiftListDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings were already
     * released.
     */
    private GiftListDialog target;
    /**
     * Each of these four fields holds a view that was given a click listener, so unbind can remove
     * it; views bound only as fields are not kept here.
     */
    private View nicknameView;
    private View countReduceView;
    private View countView;
    private View countAddView;

    public GiftListDialog_ViewBinding(GiftListDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming this description, when the id is absent from the layout,
        // so the layout must contain every id bound below.
        view = Utils.findRequiredView(source, R.id.dialog_giftlist_nickname, "field 'dialogGiftlistNickname' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it, so a different
        // widget under this id fails here rather than later.
        target.dialogGiftlistNickname = Utils.castView(view, R.id.dialog_giftlist_nickname, "field 'dialogGiftlistNickname'", TextView.class);
        nicknameView = view;
        // The debouncing listener ignores clicks that come in quick succession, so a rapid double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that need no listener use the combined lookup-and-cast call, with no separate
        // reference kept.
        target.dialogGiftlistView = Utils.findRequiredViewAsType(source, R.id.dialog_giftlist_view, "field 'dialogGiftlistView'", ConvenientBanner.class);
        target.dialogGiftlistBalance = Utils.findRequiredViewAsType(source, R.id.dialog_giftlist_balance, "field 'dialogGiftlistBalance'", TextView.class);
        target.dialogGiftlistCharge = Utils.findRequiredViewAsType(source, R.id.dialog_giftlist_charge, "field 'dialogGiftlistCharge'", TextView.class);
        target.dialogGiftlistSubmit = Utils.findRequiredViewAsType(source, R.id.dialog_giftlist_submit, "field 'dialogGiftlistSubmit'", TextView.class);
        // The same local view variable is reused for each clickable view, so it must be stored in
        // its field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.dialog_giftlist_count_reduce, "field 'dialogGiftlistCountReduce' and method 'onViewClicked'");
        target.dialogGiftlistCountReduce = Utils.castView(view, R.id.dialog_giftlist_count_reduce, "field 'dialogGiftlistCountReduce'", ImageView.class);
        countReduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_giftlist_count, "field 'dialogGiftlistCount' and method 'onViewClicked'");
        target.dialogGiftlistCount = Utils.castView(view, R.id.dialog_giftlist_count, "field 'dialogGiftlistCount'", TextView.class);
        countView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_giftlist_count_add, "field 'dialogGiftlistCountAdd' and method 'onViewClicked'");
        target.dialogGiftlistCountAdd = Utils.castView(view, R.id.dialog_giftlist_count_add, "field 'dialogGiftlistCountAdd'", ImageView.class);
        countAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.dialogGiftlistCountLl = Utils.findRequiredViewAsType(source, R.id.dialog_giftlist_count_ll, "field 'dialogGiftlistCountLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be nulled first, so any later call sees null
        // and throws, while the dialog's fields are still cleared through the local.
        GiftListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.dialogGiftlistNickname = null;
        target.dialogGiftlistView = null;
        target.dialogGiftlistBalance = null;
        target.dialogGiftlistCharge = null;
        target.dialogGiftlistSubmit = null;
        target.dialogGiftlistCountReduce = null;
        target.dialogGiftlistCount = null;
        target.dialogGiftlistCountAdd = null;
        target.dialogGiftlistCountLl = null;

        // Listeners are removed from the stored views too, because each one holds the dialog
        // through target and would keep it reachable as long as the views live.
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        countReduceView.setOnClickListener(null);
        countReduceView = null;
        countView.setOnClickListener(null);
        countView = null;
        countAddView.setOnClickListener(null);
        countAddView = null;
    }
}
