package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.GreetMessageType;
import com.meldatra.tmyl.bean.emums.VerifyState;
import com.meldatra.tmyl.bean.vo.GreetMessage;

/**
 * One greeting per row: its text, or a voice bar that shows when it plays, and its review state.
 * Rows of R.layout.item_greetingsettings.
 */
public class GreetingSettingsAdapter extends BaseQuickAdapter<GreetMessage, BaseViewHolder> {

    public GreetingSettingsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GreetMessage item) {
        boolean voice = item.getType() == GreetMessageType.VOICE;
        helper.setGone(R.id.item_greetingsettings_text, !voice);
        helper.setGone(R.id.item_greetingsettings_voice, voice);
        if (!voice) {
            helper.setText(R.id.item_greetingsettings_text, item.getMessage());
        }
        helper.setImageResource(R.id.item_greetingsettings_play, item.isPlay() ? R.drawable.ic_voice_playing : R.drawable.ic_voice_play);
        helper.setText(R.id.item_greetingsettings_state, item.getVerifyState() == VerifyState.PASS ? R.string.greeting_passed : R.string.greeting_in_review);
    }
}
