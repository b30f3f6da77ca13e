// Stand-in for material-dialogs' MaterialDialog: a Dialog with title, content, an item list, a
// text input or a progress bar, and positive/negative buttons that call the builder's callbacks.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder extends DialogBuilder<Builder, MaterialDialog> {
        private SingleButtonCallback onPositive;
        private ListCallback listCallback;
        private InputCallback inputCallback;

        public Builder(Context context) {
            super(context);
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            listCallback = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            inputCallback = callback;
            return input(hint, prefill);
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            return input(hint, prefill, callback);
        }

        @Override
        MaterialDialog create() {
            return new MaterialDialog(this);
        }

        @Override
        void onPositive(MaterialDialog dialog) {
            if (onPositive != null) {
                onPositive.onClick(dialog, DialogAction.POSITIVE);
            }
        }

        @Override
        void onItem(MaterialDialog dialog, View itemView, int position, CharSequence text) {
            if (listCallback != null) {
                listCallback.onSelection(dialog, itemView, position, text);
            }
        }

        @Override
        void onInput(MaterialDialog dialog, CharSequence text) {
            if (inputCallback != null) {
                inputCallback.onInput(dialog, text);
            }
        }
    }

    private ProgressBar progressBar;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected MaterialDialog(final DialogBuilder builder) {
        super(builder.context);
        setCancelable(builder.cancelable);
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        if (builder.title != null) {
            root.addView(text(context, builder.title, builder.gravity));
        }
        if (builder.content != null) {
            root.addView(text(context, builder.content, builder.gravity));
        }
        if (builder.items != null) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, builder.items));
            list.setOnItemClickListener((parent, view, position, id) -> {
                builder.onItem(this, view, position, builder.items[position]);
                dismiss();
            });
            root.addView(list);
        }
        final EditText editText = builder.input ? new EditText(context) : null;
        if (editText != null) {
            editText.setHint(builder.inputHint);
            editText.setText(builder.inputPrefill);
            if (builder.inputType != -1) {
                editText.setInputType(builder.inputType);
            }
            if (builder.inputMax > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.inputMax)});
            }
            root.addView(editText);
        }
        if (builder.progress) {
            progressBar = builder.indeterminate ? new ProgressBar(context)
                    : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            root.addView(progressBar);
        }
        LinearLayout buttons = new LinearLayout(context);
        if (builder.negativeText != null) {
            Button negative = new Button(context);
            negative.setText(builder.negativeText);
            negative.setOnClickListener(v -> dismiss());
            buttons.addView(negative);
        }
        if (builder.positiveText != null || builder.input) {
            Button positive = new Button(context);
            positive.setText(builder.positiveText != null ? builder.positiveText : context.getText(android.R.string.ok));
            positive.setOnClickListener(v -> {
                if (editText != null) {
                    builder.onInput(this, editText.getText());
                }
                builder.onPositive(this);
                dismiss();
            });
            buttons.addView(positive);
        }
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView text(Context context, CharSequence value, GravityEnum gravity) {
        TextView view = new TextView(context);
        view.setText(value);
        if (gravity != null) {
            view.setGravity(gravity.gravity);
        }
        return view;
    }

    public void setProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
