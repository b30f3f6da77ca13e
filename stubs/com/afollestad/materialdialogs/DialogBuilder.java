// Part of the material-dialogs stand-in: what the builder collects. A few calls the code makes
// under obfuscated names (gx, gy, gA, gB, aZ) stand for real calls whose arguments the code
// doesn't show, so they keep those names.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.View;

import java.util.Collection;

public abstract class DialogBuilder<B extends DialogBuilder<B, D>, D extends MaterialDialog> {
    final Context context;
    CharSequence title;
    CharSequence content;
    CharSequence positiveText;
    CharSequence negativeText;
    CharSequence[] items;
    GravityEnum gravity;
    boolean cancelable = true;
    boolean progress;
    boolean indeterminate;
    int progressMax;
    boolean input;
    int inputType = -1;
    int inputMax;
    CharSequence inputHint;
    CharSequence inputPrefill;

    DialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    abstract D create();

    abstract void onPositive(D dialog);

    abstract void onItem(D dialog, View itemView, int position, CharSequence text);

    abstract void onInput(D dialog, CharSequence text);

    public B title(CharSequence title) {
        this.title = title;
        return self();
    }

    public B title(int titleRes) {
        return title(context.getText(titleRes));
    }

    public B content(CharSequence content) {
        this.content = content;
        return self();
    }

    public B content(int contentRes) {
        return content(context.getText(contentRes));
    }

    public B items(CharSequence... items) {
        this.items = items;
        return self();
    }

    public B items(Collection<?> items) {
        CharSequence[] texts = new CharSequence[items.size()];
        int k = 0;
        for (Object item : items) {
            texts[k++] = String.valueOf(item);
        }
        return items(texts);
    }

    public B items(int itemsRes) {
        return items(context.getResources().getTextArray(itemsRes));
    }

    public B positiveText(CharSequence text) {
        positiveText = text;
        return self();
    }

    public B positiveText(int textRes) {
        return positiveText(context.getText(textRes));
    }

    public B negativeText(CharSequence text) {
        negativeText = text;
        return self();
    }

    public B negativeText(int textRes) {
        return negativeText(context.getText(textRes));
    }

    public B inputType(int type) {
        inputType = type;
        return self();
    }

    public B inputRange(int min, int max) {
        inputMax = max;
        return self();
    }

    public B progress(boolean indeterminate, int max, boolean showMinMax) {
        progress = true;
        this.indeterminate = indeterminate;
        progressMax = max;
        return self();
    }

    public B cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    B input(CharSequence hint, CharSequence prefill) {
        input = true;
        inputHint = hint;
        inputPrefill = prefill;
        return self();
    }

    public D build() {
        return create();
    }

    public D show() {
        D dialog = build();
        dialog.show();
        return dialog;
    }

    /** items, with the list the code no longer passes: shows none */
    public B gx() {
        return items(new CharSequence[0]);
    }

    /** negativeText, the platform's "Cancel" */
    public B gy() {
        return negativeText(android.R.string.cancel);
    }

    /** inputRange up to max */
    public B aZ(int max) {
        return inputRange(0, max);
    }

    /** The title's gravity too. */
    public B contentGravity(GravityEnum gravity) {
        this.gravity = gravity;
        return self();
    }

    /** progress(true, 0): an indeterminate progress dialog */
    public B gA() {
        return progress(true, 0, false);
    }

    /** cancelable(false) */
    public B gB() {
        return cancelable(false);
    }
}
