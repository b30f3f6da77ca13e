/*
 * Connects a FamilyGreetDialog to its inflated layout. It assigns the title, close icon, content
 * and greet button fields and sends clicks on the close icon and the greet button to the dialog's
 * onClick(View). unbind clears those fields, removes both listeners and throws if called a second
 * time.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.BTextView;

public class FamilyGreetDialog_ViewBinding implements Unbinder {
  private FamilyGreetDialog target;

  private View closeView;

  private View greetView;

  public FamilyGreetDialog_ViewBinding(final FamilyGreetDialog target, View source) {
    this.target = target;

    View view;
    target.familygreetTitle = Utils.findRequiredViewAsType(source, R.id.familygreet_title, "field 'familygreetTitle'", TextView.class);
    // The close and greet views are looked up once, cast for the dialog's fields and also held
    // here, since unbind needs the same View objects to remove their listeners.
    view = Utils.findRequiredView(source, R.id.familygreet_close, "field 'familygreetClose' and method 'onClick'");
    target.familygreetClose = Utils.castView(view, R.id.familygreet_close, "field 'familygreetClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.familygreetContent = Utils.findRequiredViewAsType(source, R.id.familygreet_content, "field 'familygreetContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.familygreet_greet, "field 'familygreetGreet' and method 'onClick'");
    target.familygreetGreet = Utils.castView(view, R.id.familygreet_greet, "field 'familygreetGreet'", BTextView.class);
    greetView = view;
    // Both listeners pass the clicked view through, and onClick uses it to choose between only
    // closing and also sending a greeting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyGreetDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the views makes any later unbind fail at the null check above.
    this.target = null;

    target.familygreetTitle = null;
    target.familygreetClose = null;
    target.familygreetContent = null;
    target.familygreetGreet = null;

    closeView.setOnClickListener(null);
    closeView = null;
    greetView.setOnClickListener(null);
    greetView = null;
  }
}
