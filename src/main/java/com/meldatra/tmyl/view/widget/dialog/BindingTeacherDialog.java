package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

/** Congratulation after binding a teacher; confirm and close each report back. */
public class BindingTeacherDialog extends BaseDialog {
    private String title;
    private String content;
    private BindingTeacherListener listener;

    public interface BindingTeacherListener {
        void Success();

        void Close();
    }

    public interface Callback extends BindingTeacherListener {
    }

    public void setTeacherInfo(String title, String content, BindingTeacherListener listener) {
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_binding_teacher;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
        ((TextView) view.findViewById(R.id.bindingteacher_title)).setText(title);
        ((TextView) view.findViewById(R.id.bindingteacher_content)).setText(content);
        view.findViewById(R.id.bindingteacher_confirm).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.Success();
            }
        });
        view.findViewById(R.id.bindingteacher_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.Close();
            }
        });
    }
}
