package com.meldatra.tmyl.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.gift.SendGiftBean;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.gift.RewardLayout;

/**
 * Fills a floating gift row of the chat (R.layout.item_con_float_gift): the sender, the gift and
 * the running count.
 */
public class FloatGiftAdapter implements RewardLayout.GiftAdapter<SendGiftBean> {

    private final Activity activity;

    public FloatGiftAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(View view, SendGiftBean bean) {
        ImageLoader.load(bean.getSendUserAvatar(), (ImageView) view.findViewById(R.id.item_con_float_gift_head));
        ((TextView) view.findViewById(R.id.item_con_float_gift_name)).setText(bean.getSenderUserName());
        ((TextView) view.findViewById(R.id.item_con_float_gift_desc))
                .setText(activity.getString(R.string.float_gift_desc, bean.getReceiverUserName(), bean.getGiftName()));
        ImageLoader.load(bean.getGiftImg(), (ImageView) view.findViewById(R.id.item_con_float_gift_img));
        onUpdate(view, bean, bean.getTheSendGiftSize());
    }

    @Override
    public void onUpdate(View view, SendGiftBean bean, int count) {
        ((TextView) view.findViewById(R.id.item_con_float_gift_count)).setText("x" + count);
    }
}
