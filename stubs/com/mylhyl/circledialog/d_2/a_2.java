// Stand-in for CircleDialog's Builder under its obfuscated name (hX = setTitle, hY = setText,
// eB = setCancelable, eC = setCanceledOnTouchOutside, a = configDialog / configTitle /
// configText, b = setPositive, f = show): shows a title, a text and one button in a
// DialogFragment.
package com.mylhyl.circledialog.d_2;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.a.b_2;
import com.mylhyl.circledialog.a.e_2;
import com.mylhyl.circledialog.a.f_2;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

public class a_2 {
    private final DialogParams dialogParams = new DialogParams();
    private final TitleParams titleParams = new TitleParams();
    private final TextParams textParams = new TextParams();
    private String title;
    private String text;
    private String positive;
    private View.OnClickListener onPositive;
    private boolean cancelable = true;
    private boolean cancelOutside = true;

    public a_2 hX(String title) {
        this.title = title;
        return this;
    }

    public a_2 hY(String text) {
        this.text = text;
        return this;
    }

    public a_2 eB(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public a_2 eC(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public a_2 a(b_2 config) {
        config.a(dialogParams);
        return this;
    }

    public a_2 a(f_2 config) {
        config.a(titleParams);
        return this;
    }

    public a_2 a(e_2 config) {
        config.a(textParams);
        return this;
    }

    public a_2 b(String text, View.OnClickListener listener) {
        positive = text;
        onPositive = listener;
        return this;
    }

    public DialogFragment f(FragmentManager manager) {
        CircleDialogFragment fragment = new CircleDialogFragment();
        fragment.builder = this;
        fragment.setCancelable(cancelable);
        fragment.show(manager, "circleDialog");
        return fragment;
    }

    public static class CircleDialogFragment extends DialogFragment {
        a_2 builder;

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
