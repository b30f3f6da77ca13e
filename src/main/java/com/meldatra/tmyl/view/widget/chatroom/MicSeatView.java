/*
 * Builds one chat room mic seat from an inflated layout: avatar, mute badge, name, role, coin
 * count and a MicSeatRippleView, with most of these views public for callers to update. micInfo
 * holds the seat's MicUserVO. init(position) replaces it with a fresh one that carries only the
 * position and resets the views to an empty seat. Avatar clicks go to the registered listener
 * together with that position.
 */
package com.meldatra.tmyl.view.widget.chatroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MicUserVO;
import com.meldatra.tmyl.comm.ImageLoader;

public class MicSeatView extends FrameLayout {
    public ImageView avatarView;
    private ImageView muteView;
    public TextView nameText;
    public TextView roleText;
    public TextView coinText;
    public MicSeatRippleView rippleView;

    public MicUserVO micInfo;

    public MicSeatView(Context context) {
        super(context);
        initView();
    }

    public MicSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // The layout is inflated with this view as root, so the child views are looked up from the
        // returned root.
        View view = inflate(getContext(), R.layout.item_cr_mic_seat, this);
        avatarView = (ImageView)view.findViewById(R.id.chatroom_item_iv_mic_seat);
        muteView = (ImageView)view.findViewById(R.id.chatroom_item_iv_mic_mute);
        nameText = (TextView) view.findViewById(R.id.chatroom_item_tv_name);
        coinText = view.findViewById(R.id.chatroom_item_coin);
        roleText = (TextView) view.findViewById(R.id.chatroom_item_iv_mic_role);
        rippleView = (MicSeatRippleView)view.findViewById(R.id.chatroom_item_rp_mic_ripple);

        // Clears any background so a new seat starts with no avatar frame.
        avatarView.setBackground(null);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageClickListener != null){
                    // Reads micInfo directly, so it relies on init(position) having set it before
                    // any click.
                    imageClickListener.onImageClick(view, micInfo.getPosition());
                }
            }
        });
    }

    /** Resets the seat to an open, empty seat at the given position. */
    public void init(int position) {
        micInfo = new MicUserVO();
        micInfo.setPosition(position);
        nameText.setText("");
        // INVISIBLE keeps the coin text's space in the layout, while GONE removes the role text's
        // space.
        coinText.setVisibility(View.INVISIBLE);
        coinText.setText("0");
        roleText.setVisibility(View.GONE);
        setMicMuteState(false);
        showEmpty();
    }

    public void showEmpty() {
        avatarView.setImageResource(R.drawable.chatroom_bg_mic_seat_empty);
        // Removes the frame that setMicSeatAvatar puts behind a loaded avatar.
        avatarView.setBackground(null);
    }

    public void setMicSeatAvatar(String avatar){
        // Sets the frame background first, then loads the image itself through ImageLoader.
        avatarView.setBackgroundResource(R.drawable.chatroom_bg_room_linker_avatar);
        ImageLoader.load(avatar, avatarView);
    }

    public void setMicMuteState(boolean isMute){
        if (isMute){
            muteView.setVisibility(View.VISIBLE);
        }else{
            muteView.setVisibility(View.GONE);
        }
    }


    public int getPosition(){
        if (micInfo != null){
            return micInfo.getPosition();
        }
        // -1 marks a seat that has never been given a position.
        return -1;
    }

    public MicUserVO getMicInfo() {
        return micInfo;
    }

    /**
     * This listener is optional; clicks are ignored while it is null.
     */
    OnImageClickListener imageClickListener;

    public void setOnImageClickListener(OnImageClickListener listener){
        this.imageClickListener = listener;
    }

    public interface OnImageClickListener{
        void onImageClick(View view, int pos);
    }
}
