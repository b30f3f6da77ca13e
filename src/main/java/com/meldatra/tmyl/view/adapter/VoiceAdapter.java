package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallType;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One voice call record per row: the other user, the call time, length and coins, and a call
 * button that calls back the same way. Rows of R.layout.item_voice.
 */
public class VoiceAdapter extends BaseQuickAdapter<AudioRecordVO, BaseViewHolder> {

    public VoiceAdapter() {
        super(R.layout.item_voice);
    }

    public VoiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioRecordVO item) {
        ImageLoader.load(item.getUser().getAvatar(), (ImageView) helper.getView(R.id.item_voice_head));
        helper.setText(R.id.item_voice_name, item.getUser().getNickname());
        helper.setText(R.id.item_voice_time, item.getChatTime());
        helper.setText(R.id.item_voice_desc, item.getDesc());
        helper.setText(R.id.item_voice_amount, item.getAmount());
        helper.setImageResource(R.id.item_voice_call,
                item.getCallType() == CallType.VOICE_CALL ? R.drawable.ic_call_voice : R.drawable.ic_call_video);
        helper.addOnClickListener(R.id.item_voice_call);
    }
}
