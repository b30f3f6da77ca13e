// Stand-in for CircleDialog and its Builder: shows a title, a text and one button in a
// DialogFragment.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class CircleDialog {
    public static class Builder {
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private String title;
        private String text;
        private String positive;
        private View.OnClickListener onPositive;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            onPositive = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.setCancelable(cancelable);
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            if (builder == null) {
                return dialog;
            }
            dialog.setCanceledOnTouchOutside(builder.cancelOutside);
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(text(builder.title, builder.titleParams.textSize));
            root.addView(text(builder.text, builder.textParams.textSize));
            Button button = new Button(requireContext());
            button.setText(builder.positive);
            button.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (builder.onPositive != null) {
                    builder.onPositive.onClick(v);
                }
            });
            root.addView(button);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView text(String value, int sizePx) {
            TextView view = new TextView(requireContext());
            view.setText(value);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
            return view;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (builder != null && getDialog() != null && getDialog().getWindow() != null) {
                int width = (int) (getResources().getDisplayMetrics().widthPixels * builder.dialogParams.width);
                getDialog().getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
