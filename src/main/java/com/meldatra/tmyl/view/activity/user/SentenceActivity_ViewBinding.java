/*
 * Binds SentenceActivity's text box and save button from the given root and sends save taps to
 * onViewClicked. unbind clears both fields and the listener, and throws if it is called twice.
 */
package com.meldatra.tmyl.view.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class SentenceActivity_ViewBinding implements Unbinder {
    private SentenceActivity target;

    private View viewSentenceSave;

    public SentenceActivity_ViewBinding(final SentenceActivity target, View source) {
        this.target = target;

        View view;
        target.sentenceContent = Utils.findRequiredViewAsType(source, R.id.sentence_content, "field 'sentenceContent'", EditText.class);
        // The save button is both a field and a click target, so it is found once and then cast to
        // Button.
        view = Utils.findRequiredView(source, R.id.sentence_save, "field 'sentenceSave' and method 'onViewClicked'");
        target.sentenceSave = Utils.castView(view, R.id.sentence_save, "field 'sentenceSave'", Button.class);
        viewSentenceSave = view;
        // The debouncing listener drops a repeat tap while the first is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public final void unbind() {
        SentenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sentenceContent = null;
        target.sentenceSave = null;

        // Removing the listener stops the kept button from calling into a released activity.
        viewSentenceSave.setOnClickListener(null);
        viewSentenceSave = null;
    }
}
