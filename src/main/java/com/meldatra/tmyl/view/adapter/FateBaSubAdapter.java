/*
 * Binds each gift record to a card showing the sender and receiver avatars and names, the gift
 * icon and coin price, and the message. The card also shows the like count, a luck line, the
 * likers' avatars in a nested horizontal list, and the send time. The card at layout position 0
 * uses a highlighted red-and-white style with a top image and a negative top margin; every other
 * card uses a white-and-black style. Because rows are recycled, both branches set the same full
 * set of margins, backgrounds, icons and colours, so a holder reused from position 0 cannot keep
 * its highlight. The heart and both avatars report taps through the item-child click listener.
 */
package com.meldatra.tmyl.view.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.util.DisplayUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.response.SPUser;
import com.meldatra.tmyl.bean.response.YfListVO;

import de.hdodenhof.circleimageview.CircleImageView;

public class FateBaSubAdapter extends BaseQuickAdapter<YfListVO, BaseViewHolder> {


    public FateBaSubAdapter() {
        super(R.layout.item_fatefasub);
    }

    @Override
    public void convert(BaseViewHolder helper, YfListVO item) {
        CircleImageView sendHead = helper.getView(R.id.item_fatebasub_sender_head);
        CircleImageView receHead = helper.getView(R.id.item_fatebasub_receiver_head);
        ImageLoader.load(item.getFromUser().getAvatar(), sendHead);
        ImageLoader.load(item.getToUser().getAvatar(), receHead);
        helper.setText(R.id.item_fatebasub_sender_name, item.getFromUser().getNickname());
        helper.setText(R.id.item_fatebasub_receiver_name, item.getToUser().getNickname());
        ImageView gift = helper.getView(R.id.item_fatebasub_gift);
        ImageLoader.load(item.getGiftVO().getIcon(), gift);
        // The coin amount is formatted into the fateba_price string resource as its argument.
        helper.setText(R.id.item_fatebasub_gift_price, mContext.getString(R.string.fateba_price, item.getGiftVO()
                .getCoins()));
        // A null or empty message falls back to the fateba_message_secure string.
        helper.setText(R.id.item_fatebasub_message, TextUtils.isEmpty(item.getLeaveWord()) ?
                mContext.getString(R.string.fateba_message_secure) : item.getLeaveWord());
        helper.setText(R.id.item_fatebasub_likes, item.getZanCount() + "");
        // The luck line is formatted from the same like count shown just above it.
        helper.setText(R.id.item_fatebasub_luck, mContext.getString(R.string.fateba_luck_count, item.getZanCount
                ()));
        RecyclerView recyclerView = helper.getView(R.id.item_fatebasub_likes_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        // An anonymous adapter is built on each bind over this record's like list, with each entry
        // shown as one round avatar.
        recyclerView.setAdapter(new BaseQuickAdapter<SPUser, BaseViewHolder>(R.layout.item_fatebasub_user, item
                .getZanList()) {
            @Override
            public final void convert(BaseViewHolder helper1, SPUser item1) {
                CircleImageView head = helper1.getView(R.id.item_fatebasub_user_img);
                ImageLoader.load(item1.getAvatar(), head);
            }
        });
        // The send time is shown as its raw value, with no date formatting.
        helper.setText(R.id.item_fatebasub_time, String.valueOf(item.getSendTime()));
        // The heart stays enabled only until the current user has liked this record.
        helper.setEnabled(R.id.item_fatebasub_heart, !item.isZan());
        helper.addOnClickListener(R.id.item_fatebasub_heart);

        // Avatar taps are reported as well, so the host can tell sender from receiver by view id.
        helper.addOnClickListener(R.id.item_fatebasub_sender_head);
        helper.addOnClickListener(R.id.item_fatebasub_receiver_head);

        RelativeLayout rl = helper.getView(R.id.item_fatebasub_rectview);
        // The cast holds only while the card's parent is a RelativeLayout. The params object is
        // changed in place and then reassigned so the new margin takes effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // the first item is drawn highlighted, the others in the normal style
        if (helper.getLayoutPosition() == 0) {
            // A top margin of -20dp pulls the first card upward, e.g. -60px at a density of 3.
            params.setMargins(0, DisplayUtil.dp2px(mContext, -20), 0, 0);
            rl.setLayoutParams(params);
            helper.setGone(R.id.item_fatebasub_img_top, true);
            helper.setBackgroundRes(R.id.item_fatebasub_rectview, R.drawable.bg_rect_red_rad3);
            helper.setBackgroundRes(R.id.item_fatebasub_message, R.drawable.bg_bubble_fateba_white);
            helper.setImageResource(R.id.item_fatebasub_arraw1, R.drawable.ic_arraw_fateba_white);
            helper.setImageResource(R.id.item_fatebasub_arraw2, R.drawable.ic_arraw_fateba_white);
            // In the highlighted style a liked heart is yellow, otherwise white.
            helper.setImageResource(R.id.item_fatebasub_heart, item.isZan() ? R.drawable.ic_heart_fate_yellow : R
                    .drawable.ic_heart_fate_white);
            helper.setTextColor(R.id.item_fatebasub_sender_name, mContext.getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.item_fatebasub_receiver_name, mContext.getResources().getColor(R.color
                    .color_white));
            helper.setTextColor(R.id.item_fatebasub_message, mContext.getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.item_fatebasub_likes, mContext.getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.item_fatebasub_luck, mContext.getResources().getColor(R.color.color_white));
            helper.setTextColor(R.id.item_fatebasub_time, mContext.getResources().getColor(R.color.color_white));
        } else {
            // The margin is reset to zero, undoing the -20dp that a recycled first-row holder may
            // carry.
            params.setMargins(0, 0, 0, 0);
            rl.setLayoutParams(params);
            helper.setGone(R.id.item_fatebasub_img_top, false);
            helper.setBackgroundRes(R.id.item_fatebasub_rectview, R.drawable.bg_rect_white_rad3);
            helper.setBackgroundRes(R.id.item_fatebasub_message, R.drawable.bg_bubble_fateba_gray);
            helper.setImageResource(R.id.item_fatebasub_arraw1, R.drawable.ic_arraw_fateba_gray);
            helper.setImageResource(R.id.item_fatebasub_arraw2, R.drawable.ic_arraw_fateba_gray);
            // In the normal style a liked heart is red, otherwise black.
            helper.setImageResource(R.id.item_fatebasub_heart, item.isZan() ? R.drawable.ic_heart_fate_red : R
                    .drawable.ic_heart_fate_black);
            helper.setTextColor(R.id.item_fatebasub_sender_name, mContext.getResources().getColor(R.color
                    .text_common_black));
            helper.setTextColor(R.id.item_fatebasub_receiver_name, mContext.getResources().getColor(R.color
                    .text_common_black));
            helper.setTextColor(R.id.item_fatebasub_message, mContext.getResources().getColor(R.color
                    .text_common_black));
            helper.setTextColor(R.id.item_fatebasub_likes, mContext.getResources().getColor(R.color.text_common_black));
            helper.setTextColor(R.id.item_fatebasub_luck, mContext.getResources().getColor(R.color.text_common_black));
            helper.setTextColor(R.id.item_fatebasub_time, mContext.getResources().getColor(R.color.text_common_black));
        }


    }
}
