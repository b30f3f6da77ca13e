package com.meldatra.tmyl.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Code input of a fixed number of digits: one hidden EditText collects the digits, a row of boxes
 * shows them. The listener hears every change and whether the code is complete.
 */
public class VerifyCodeView extends RelativeLayout {
    private static final int COUNT = 4;

    private final EditText editText;
    private final TextView[] boxes = new TextView[COUNT];
    private InputCompleteListener listener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        for (int i = 0; i < COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.BLACK);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke(size / 24, 0xFF546E7A);
            frame.setCornerRadius(size / 8f);
            box.setBackground(frame);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            lp.setMargins(size / 6, 0, size / 6, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onContentChanged(s.toString());
            }
        });
        setOnClickListener(this::onBoxesClick);
    }

    private void onBoxesClick(View v) {
        showSoftInput();
    }

    private void onContentChanged(String code) {
        for (int i = 0; i < COUNT; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (listener == null) {
            return;
        }
        listener.onInputChanged();
        if (code.length() == COUNT) {
            listener.onInputComplete();
            listener.inputComplete();
        } else {
            listener.onInputIncomplete();
            listener.invalidContent();
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.listener = listener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void clearContent() {
        editText.setText("");
    }

    public void clearInput() {
        clearContent();
    }

    public void showSoftInput() {
        editText.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    public void hideSoftInput() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showKeyboard() {
        showSoftInput();
    }

    public void hideKeyboard() {
        hideSoftInput();
    }

    /** Screens implement the pair they need: complete/incomplete under either name, or change. */
    public interface InputCompleteListener {
        default void onInputComplete() {
        }

        default void onInputIncomplete() {
        }

        default void onInputChanged() {
        }

        default void inputComplete() {
        }

        default void invalidContent() {
        }
    }
}
