package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.WishInfo;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** An anchor's wish was fulfilled: the wish, its gift and the thanks prompt. */
public class AnchorWishCompleteDialog extends BaseDialog {
    private String wishSubTitle;
    private String wishTitle;
    private WishInfo wishInfo;
    private String giftName;
    private String inputHintTip;

    public void setWishInfo(String wishSubTitle, String wishTitle, WishInfo wishInfo, String giftName, String inputHintTip) {
        this.wishSubTitle = wishSubTitle;
        this.wishTitle = wishTitle;
        this.wishInfo = wishInfo;
        this.giftName = giftName;
        this.inputHintTip = inputHintTip;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_wish_complete;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.wishcomplete_title)).setText(wishTitle);
        ((TextView) view.findViewById(R.id.wishcomplete_subtitle)).setText(wishSubTitle);
        ((TextView) view.findViewById(R.id.wishcomplete_gift)).setText(giftName);
        ((TextView) view.findViewById(R.id.wishcomplete_tip)).setText(inputHintTip);
        if (wishInfo != null) {
            ImageLoader.load(wishInfo.getIcon(), (ImageView) view.findViewById(R.id.wishcomplete_icon));
        }
        view.findViewById(R.id.wishcomplete_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
