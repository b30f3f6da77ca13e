package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.meldatra.tmyl.R;

/** Hint shown when the Aibei pay channel can't finish: one button closes it. */
public class AibeiPayHintDialog extends Dialog {

    public AibeiPayHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_aibeipayhint, null);
        setContentView(view);
        view.findViewById(R.id.aibeipayhint_confirm).setOnClickListener(v -> dismiss());
    }
}
