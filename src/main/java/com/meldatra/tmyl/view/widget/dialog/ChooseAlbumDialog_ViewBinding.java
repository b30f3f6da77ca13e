/*
 * Connects ChooseAlbumDialog's annotated fields to views in the inflated layout by id, and routes
 * clicks on the cancel, send and empty views to the dialog's onClick. The constructor does all the
 * lookups at once and throws if a required id is absent from the source view. unbind undoes both
 * the field assignments and the listeners, and may run only once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meldatra.tmyl.R;

import io.rong.imkit.widget.DrawableTextView;

public class ChooseAlbumDialog_ViewBinding implements Unbinder {
  private ChooseAlbumDialog target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * dialog's fields have been nulled.
   */
  private View cancelView;

  private View sendView;

  private View emptyView;

  public ChooseAlbumDialog_ViewBinding(final ChooseAlbumDialog target, View source) {
    this.target = target;

    View view;
    target.dialogChoosealbumTitle = Utils.findRequiredViewAsType(source, R.id.dialog_choosealbum_title, "field 'dialogChoosealbumTitle'", TextView.class);
    // The view is looked up once and used both to fill the field and to attach the listener; the
    // message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.dialog_choosealbum_cancel, "field 'dialogChoosealbumCancel' and method 'onClick'");
    target.dialogChoosealbumCancel = Utils.castView(view, R.id.dialog_choosealbum_cancel, "field 'dialogChoosealbumCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener suppresses a rapid repeat click, so a double tap on send does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_choosealbum_send, "field 'dialogChoosealbumSend' and method 'onClick'");
    target.dialogChoosealbumSend = Utils.castView(view, R.id.dialog_choosealbum_send, "field 'dialogChoosealbumSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dialogChoosealbumList = Utils.findRequiredViewAsType(source, R.id.dialog_choosealbum_list, "field 'dialogChoosealbumList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_choosealbum_empty, "field 'dialogChoosealbumEmpty' and method 'onClick'");
    target.dialogChoosealbumEmpty = Utils.castView(view, R.id.dialog_choosealbum_empty, "field 'dialogChoosealbumEmpty'", DrawableTextView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAlbumDialog target = this.target;
    // target is cleared before anything else, so a second call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogChoosealbumTitle = null;
    target.dialogChoosealbumCancel = null;
    target.dialogChoosealbumSend = null;
    target.dialogChoosealbumList = null;
    target.dialogChoosealbumEmpty = null;

    // Removing the listeners drops the anonymous classes' references to the dialog held by views
    // that may outlive it.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
