/*
 * Gives the blind-date room list the v9 look by overriding the room binding of its v8 parent. For
 * each room cover it loads the owner's avatar and shows the owner's nickname and the cover title.
 * It then picks a colour, a label and a left-hand icon for the state text from the room mode, and,
 * for the two three-person modes, from the room state.
 */
package com.meldatra.tmyl.view9.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.bean.emums.RoomState;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view8.adapter.V8BlinddateSubAdapter;

public class V9BlinddateSubAdapter extends V8BlinddateSubAdapter {
    public V9BlinddateSubAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void bindRoom(BaseViewHolder holder, RoomCoverVO roomCoverVO) {
        ImageLoader.load(roomCoverVO.getOwner().getAvatar(), (ImageView) holder.getView(R.id.item_blinddate_head));
        holder.setText(R.id.item_blinddate_hostname, roomCoverVO.getOwner().getNickname());
        holder.setText(R.id.tv_age_city, roomCoverVO.getCoverTitle());

        TextView textView = holder.getView(R.id.tv_room_state);
        // Defaults are #00CC89, the first label and the come-watch icon; a branch that does not
        // reassign one keeps it, so LIVE_1P and CHAT_7P change only colour and label and still
        // show the come-watch icon.
        int color = Color.parseColor("#00CC89");
        String content = "连麦中…";
        int icon = R.drawable.ic_live_come_watch_state_v9;
        if (roomCoverVO.getMode() == RoomMode.LIVE_1P) {
            color = Color.parseColor("#5DBCF2");
            content = "快来围观";
        } else if (roomCoverVO.getMode() == RoomMode.OPEN_3P) {
            // OPEN_3P and LOCK_3P follow the same rule: DATING gives #00CC89 with the link-mic
            // icon, and any other state gives #FF4E55 with the vacant-mic icon.
            color = Color.parseColor(roomCoverVO.getState() == RoomState.DATING ? "#00CC89" : "#FF4E55");
            content = roomCoverVO.getState() == RoomState.DATING ? "连麦中…" : "虚位以待";
            icon = roomCoverVO.getState() == RoomState.DATING ? R.drawable.ic_live_link_mic_state_v9 : R.drawable.ic_live_vacant_mic_state_v9;
        } else if (roomCoverVO.getMode() == RoomMode.LOCK_3P) {
            color = Color.parseColor(roomCoverVO.getState() == RoomState.DATING ? "#00CC89" : "#FF4E55");
            content = roomCoverVO.getState() == RoomState.DATING ? "连麦中…" : "虚位以待";
            icon = roomCoverVO.getState() == RoomState.DATING ? R.drawable.ic_live_link_mic_state_v9 : R.drawable.ic_live_vacant_mic_state_v9;
        } else if (roomCoverVO.getMode() == RoomMode.CHAT_7P) {
            color = Color.parseColor("#5DBCF2");
            content = "快来围观";
        } else if (roomCoverVO.getMode() == RoomMode.CHAT_9P) {
            // CHAT_9P is the only mode that sets colour, label and icon all away from the
            // defaults.
            color = Color.parseColor("#FF9C5A");
            content = "立即参与";
            icon = R.drawable.ic_live_participate_state_v9;
        } else {
            // Any other mode, including a null mode since the checks use ==, keeps the default
            // colour and label but switches to the link-mic icon.
            icon = R.drawable.ic_live_link_mic_state_v9;
        }

        // The chosen icon is placed to the left of the text at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(icon), null, null, null);
        textView.setTextColor(color);
        textView.setText(content);
    }
}
