// Stand-in for Android-PickerView's OptionsPickerView: a dialog with one NumberPicker per level;
// returnData hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker first;
    private final NumberPicker second;
    private View customView;
    private List<?> options1;
    private List<? extends List<?>> options2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        dialog.setCanceledOnTouchOutside(builder.cancelOutside);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.layoutRes != 0) {
            customView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(customView);
            builder.customListener.customLayout(customView);
        } else if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setText(builder.title);
            root.addView(title);
        }
        LinearLayout wheels = new LinearLayout(builder.context);
        first = new NumberPicker(builder.context);
        second = new NumberPicker(builder.context);
        wheels.addView(first, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(second, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        if (builder.layoutRes == 0) {
            TextView confirm = new TextView(builder.context);
            confirm.setText(android.R.string.ok);
            confirm.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            root.addView(confirm);
        }
        first.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond(0));
        dialog.setContentView(root);
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int k = 0; k < texts.length; k++) {
            Object item = items.get(k);
            String text = String.valueOf(item);
            try {
                text = String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
            } catch (ReflectiveOperationException ignored) {
                // Items without getPickerViewText show their toString.
            }
            texts[k] = text;
        }
        return texts;
    }

    private static void fill(NumberPicker picker, List<?> items, int value) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            picker.setDisplayedValues(texts(items));
        }
        picker.setValue(Math.max(0, Math.min(value, items.size() - 1)));
    }

    private void fillSecond(int value) {
        boolean two = options2 != null && first.getValue() < options2.size();
        second.setVisibility(two ? View.VISIBLE : View.GONE);
        if (two) {
            fill(second, options2.get(first.getValue()), value);
        }
    }

    /** One level. */
    public void setPicker(List<?> options) {
        setPicker(options, null);
    }

    /** Two levels. */
    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        fill(first, options1, builder.selected);
        fillSecond(0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissImmediately() {
        dialog.dismiss();
    }

    /** Hands the current choice to the OnOptionsSelectListener. */
    public void returnData() {
        if (builder.listener != null && options1 != null && !options1.isEmpty()) {
            builder.listener.onOptionsSelect(first.getValue(), options2 != null ? second.getValue() : 0, 0, customView);
        }
    }
}
