/*
 * Connects the task-center screen's views to TaskCenterActivity fields and sends their clicks to
 * the activity's onViewClicked(View), then undoes both on unbind. The constructor looks up each
 * view by id under the given root view and casts it to the widget type of its field. It also keeps
 * a private reference to every clickable view so unbind can detach the listeners later. unbind
 * clears the activity's fields and listeners, and a second call throws.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private TaskCenterActivity target;

  /**
   * Private copies of the clickable views exist so unbind can remove their listeners. This
   * includes bindwx, which has no field on the activity.
   */
  private View viewTaskcenterImg;

  private View viewTaskcenterGetcoin;

  private View viewTaskcenterBindphone;

  private View viewTaskcenterLoginLook;

  private View viewTaskcenterBindwx;

  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing under source, so a layout
    // without any of these ids fails while the binding is built. castView on the next line throws
    // if the view is not the declared widget type.
    view = Utils.findRequiredView(source, R.id.taskcenter_img, "field 'taskcenterImg' and method 'onViewClicked'");
    target.taskcenterImg = Utils.castView(view, R.id.taskcenter_img, "field 'taskcenterImg'", ImageView.class);
    viewTaskcenterImg = view;
    // Every clickable view here shares the single onViewClicked(View) handler, so the activity
    // must tell them apart by view id. The debouncing listener drops repeated clicks that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskcenter_getcoin, "field 'taskcenterGetcoin' and method 'onViewClicked'");
    target.taskcenterGetcoin = Utils.castView(view, R.id.taskcenter_getcoin, "field 'taskcenterGetcoin'", TextView.class);
    viewTaskcenterGetcoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskcenter_bindphone, "field 'taskcenterBindphone' and method 'onViewClicked'");
    target.taskcenterBindphone = Utils.castView(view, R.id.taskcenter_bindphone, "field 'taskcenterBindphone'", TextView.class);
    viewTaskcenterBindphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taskcenter_login_look, "field 'taskcenterLoginLook' and method 'onViewClicked'");
    target.taskcenterLoginLook = Utils.castView(view, R.id.taskcenter_login_look, "field 'taskcenterLoginLook'", TextView.class);
    viewTaskcenterLoginLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // taskcenterPhone is only bound as a field and gets no listener, so unbind only nulls it.
    target.taskcenterPhone = Utils.findRequiredViewAsType(source, R.id.taskcenter_phone, "field 'taskcenterPhone'", TextView.class);
    // bindwx is a click target only: no activity field is assigned, so this private reference is
    // the only handle on it.
    view = Utils.findRequiredView(source, R.id.taskcenter_bindwx, "method 'onViewClicked'");
    viewTaskcenterBindwx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    TaskCenterActivity target = this.target;
    // A repeated unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so code that runs after unbind
    // and reads them gets null.
    target.taskcenterImg = null;
    target.taskcenterGetcoin = null;
    target.taskcenterBindphone = null;
    target.taskcenterLoginLook = null;
    target.taskcenterPhone = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    viewTaskcenterImg.setOnClickListener(null);
    viewTaskcenterImg = null;
    viewTaskcenterGetcoin.setOnClickListener(null);
    viewTaskcenterGetcoin = null;
    viewTaskcenterBindphone.setOnClickListener(null);
    viewTaskcenterBindphone = null;
    viewTaskcenterLoginLook.setOnClickListener(null);
    viewTaskcenterLoginLook = null;
    viewTaskcenterBindwx.setOnClickListener(null);
    viewTaskcenterBindwx = null;
  }
}
