/*
 * Connects AddGreetingDialog to its layout. The close image, the add button and the greeting input
 * become fields, and both buttons get a listener that forwards the clicked view to onViewClicked.
 * Both button views are kept so unbind can detach their listeners, after which every field is
 * cleared and a second unbind throws.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class AddGreetingDialog_ViewBinding implements Unbinder {
    private AddGreetingDialog target;
    private View closeView;
    private View addGreetingView;

    public AddGreetingDialog_ViewBinding(AddGreetingDialog addGreetingDialog, View view) {
        this.target = addGreetingDialog;
        // Looked up as a plain View, so the same instance is cast to ImageView for the field and
        // also given the click listener.
        View butterknifeView = Utils.findRequiredView(view, R.id.close, "field 'close' and method 'onViewClicked'");
        addGreetingDialog.close = Utils.castView(butterknifeView, R.id.close, "field 'close'", ImageView.class);
        this.closeView = butterknifeView;
        butterknifeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed on, and the dispatcher behind onViewClicked tells the
                // two buttons apart by id.
                addGreetingDialog.onViewClicked(view);
            }
        });
        View butterknifeView2 = Utils.findRequiredView(view, R.id.addGreeting, "field 'addGreeting' and method 'onViewClicked'");
        addGreetingDialog.addGreeting = Utils.castView(butterknifeView2, R.id.addGreeting, "field 'addGreeting'", TextView.class);
        this.addGreetingView = butterknifeView2;
        butterknifeView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                addGreetingDialog.onViewClicked(view);
            }
        });
        // The input gets no listener; it is read only when the add button is handled.
        addGreetingDialog.edGreeting = Utils.findRequiredViewAsType(view, R.id.ed_greeting, "field 'edGreeting'", EditText.class);
    }

    @Override
    public void unbind() {
        AddGreetingDialog addGreetingDialog = this.target;
        if (addGreetingDialog != null) {
            this.target = null;
            addGreetingDialog.close = null;
            addGreetingDialog.addGreeting = null;
            addGreetingDialog.edGreeting = null;
            // Detaching both listeners removes the buttons' references back to the dialog once the
            // fields are cleared.
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.addGreetingView.setOnClickListener(null);
            this.addGreetingView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
