/*
 * Fills a room cover card with the owner's avatar and nickname, a label for the room's mode, and a
 * state badge. The mode and, for the two three-person modes, the room state pick the badge's text,
 * text color, icon and background. Defaults set before the branches apply to any mode that no
 * branch handles.
 */
package com.meldatra.tmyl.view8.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomState;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.ArrayList;

public class V8BlinddateSubAdapter extends BaseQuickAdapter<RoomCoverVO, BaseViewHolder> {

    public V8BlinddateSubAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomCoverVO item) {
        bindRoom(helper, item);
    }

    /**
     * Room and owner must not be null, because the avatar and nickname are read without checks.
     */
    protected void bindRoom(BaseViewHolder holder, RoomCoverVO room) {
        ImageView headImg = holder.getView(R.id.item_blinddate_head);
        ImageLoader.displayAvatar(room.getOwner().getAvatar(), headImg);
        holder.setText(R.id.item_blinddate_hostname, room.getOwner().getNickname());

        LinearLayout contentLayout = holder.getView(R.id.item_blinddate_contentview);
        TextView typeTv = holder.getView(R.id.tv_type_name);
        TextView stateTv = holder.getView(R.id.tv_room_state);
        // The type label is shown again first because holders are recycled, and an earlier bind of
        // an unknown mode may have hidden it.
        holder.setGone(R.id.tv_type_name, false);
        // These defaults are the styling for a mode that no branch matches; such a card gets the
        // default badge and no type label.
        String text = "连麦中";
        int color = Color.parseColor("#FF4E55");
        int bgRes = R.drawable.shape_bg_ffa2b4_ffa4df_10r;
        int iconRes = R.drawable.ic_live_link_mic_state_v8;
        // Single-person live and seven-person chat give the badge the same look: the same color,
        // text, background and icon. Only the type label text differs.
        if (room.getMode() == RoomMode.LIVE_1P) {
            typeTv.setText("单人直播");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_live_come_watch_v8);
            typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            color = Color.parseColor("#E66CE5");
            text = "快来围观";
            bgRes = R.drawable.shape_bg_d453fd_fe8dc8_10r;
            iconRes = R.drawable.ic_live_come_watch_state_v8;
        } else if (room.getMode() == RoomMode.OPEN_3P) {
            // For both three-person modes the state decides the badge. DATING gives the purple
            // background, #9278E7 and the linked-mic icon. Any other state, such as an open seat,
            // gives the pink background, #FF6BA8 and the vacant icon.
            bgRes = room.getState() == RoomState.DATING ? R.drawable.shape_bg_7b76e5_b17cea_10r : R.drawable.shape_bg_ffa2b4_ffa4df_10r;
            typeTv.setText("三人连麦");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_live_link_mic_v8);
            typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            color = Color.parseColor(room.getState() == RoomState.DATING ? "#9278E7" : "#FF6BA8");
            text = room.getState() == RoomState.DATING ? "连麦中" : "虚位以待";
            iconRes = room.getState() == RoomState.DATING ? R.drawable.ic_live_link_mic_state_v8 : R.drawable.ic_live_vacant_mic_state_v8;
        } else if (room.getMode() == RoomMode.LOCK_3P) {
            bgRes = room.getState() == RoomState.DATING ? R.drawable.shape_bg_7b76e5_b17cea_10r : R.drawable.shape_bg_ffa2b4_ffa4df_10r;
            typeTv.setText("三人专属");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_live_exclusive_v8);
            typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            color = Color.parseColor(room.getState() == RoomState.DATING ? "#9278E7" : "#FF6BA8");
            text = room.getState() == RoomState.DATING ? "连麦中" : "虚位以待";
            iconRes = room.getState() == RoomState.DATING ? R.drawable.ic_live_link_mic_state_v8 : R.drawable.ic_live_vacant_mic_state_v8;
        } else if (room.getMode() == RoomMode.CHAT_7P) {
            typeTv.setText("七人聊天");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_live_come_watch_v8);
            typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            color = Color.parseColor("#E66CE5");
            text = "快来围观";
            bgRes = R.drawable.shape_bg_d453fd_fe8dc8_10r;
            iconRes = R.drawable.ic_live_come_watch_state_v8;
        } else if (room.getMode() == RoomMode.CHAT_9P) {
            bgRes = R.drawable.shape_bg_fba383_fab579_10r;
            iconRes = R.drawable.ic_live_participate_state_v8;
            typeTv.setText("语音派对");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_live_participate_v8);
            typeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            color = Color.parseColor("#FCA942");
            text = "立即参与";
        } else {
            holder.setGone(R.id.tv_type_name, true);
        }
        // Every branch, including the fallback, reaches these four calls, so a recycled card never
        // keeps an earlier room's badge.
        contentLayout.setBackgroundResource(bgRes);
        stateTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(iconRes), null, null, null);
        stateTv.setTextColor(color);
        stateTv.setText(text);
    }

}
