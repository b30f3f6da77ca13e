package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;

/** Left-tip of the "hundred responses" greeting: whether it is on, closed by its button. */
public class ResonateWithManyDialog extends Dialog {
    private final TextView content;

    public ResonateWithManyDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_resonatewithmany, null);
        setContentView(view);
        content = (TextView) view.findViewById(R.id.resonatewithmany_content);
        view.findViewById(R.id.resonatewithmany_confirm).setOnClickListener(v -> dismiss());
    }

    public void setHundredResponse(HundredResponseVO hundredResponseVO) {
        content.setText(hundredResponseVO != null && hundredResponseVO.isEnableHundredResponse()
                ? R.string.hundred_response_enabled : R.string.hundred_response_disabled);
    }
}
