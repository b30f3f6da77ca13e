/*
 * Base for the app's fragment-hosted dialogs. A subclass supplies a layout id, which is inflated
 * and bound with ButterKnife in onCreateView and unbound in onDestroy. onStart then resizes the
 * window through a chain of overridable size and gravity hooks. Each lifecycle callback pushes its
 * FragmentEvent into one BehaviorSubject, which the RxLifecycle methods read so that streams end
 * at a chosen or matching event.
 */
package com.meldatra.tmyl.view.widget.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.lib.base.LibHelper;

/**
 * desc: 弹窗基类
 */
public abstract class BaseDialog extends DialogFragment implements com.trello.rxlifecycle2.LifecycleProvider {

  /**
   * Holds the latest lifecycle event. Being a BehaviorSubject, it replays that event to each new
   * subscriber, which lets bindToLifecycle pick the matching end event for a stream subscribed
   * partway through.
   */
  private final io.reactivex.subjects.BehaviorSubject<com.trello.rxlifecycle2.android.FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

  protected View contentView;

  protected Unbinder unbinder;

  /**
   * Reference to the last loading dialog created by showLoading. It is kept after dismissal, so
   * hideLoading can be called more than once.
   */
  private Dialog loadingDialog;

  @Override
  public com.trello.rxlifecycle2.LifecycleTransformer bindUntilEvent(Object event) {
    return bindLifecycle((com.trello.rxlifecycle2.android.FragmentEvent) event);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = inflater.inflate(getLayoutId(), container);
    unbinder = ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onStart() {
    super.onStart();

    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.START);

    // 调整宽高
    adjustWindow(false);
  }

  protected void adjustWindow(boolean fullScreen) {
    Window window = getDialog().getWindow();
    // A transparent drawable replaces the theme's window background, so only the inflated layout's
    // own background shows.
    window.setBackgroundDrawable(new ColorDrawable(0));

    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    WindowManager.LayoutParams lp = window.getAttributes();
    // Each value goes through the three-level hook chain. With no overrides this gives CENTER
    // gravity, MATCH_PARENT width and WRAP_CONTENT height. A subclass overriding getDialogWidth to
    // return 600 gets lp.width 600, unless it also overrides getWidth or getWindowWidth, which
    // take precedence because they are called first.
    lp.gravity = getWindowGravity();
    lp.width = getWindowWidth();
    lp.height = getWindowHeight();

    // Full-screen mode turns off the dimming behind the window; otherwise the theme's dim amount
    // is kept.
    if (fullScreen) {
      lp.dimAmount = 0f;
    }
    window.setAttributes(lp);
  }

  // The dialogs size themselves under three spellings: getWindowX, getX and getDialogX.
  protected int getWindowWidth() { return getWidth(); }

  protected int getWindowHeight() { return getHeight(); }

  protected int getWindowGravity() { return getGravity(); }

  protected int getWidth() { return getDialogWidth(); }

  protected int getHeight() { return getDialogHeight(); }

  protected int getGravity() { return getDialogGravity(); }

  protected int getDialogWidth() { return WindowManager.LayoutParams.MATCH_PARENT; }

  protected int getDialogHeight() { return WindowManager.LayoutParams.WRAP_CONTENT; }

  protected int getDialogGravity() { return Gravity.CENTER; }

  protected abstract int getLayoutId();

  public void showLoading(int str) {
    // A loading dialog already on screen is reused, so repeated calls don't stack dialogs. A
    // dismissed one is replaced by a new instance.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      return;
    }
    loadingDialog = LibHelper.getDialogUtil().createLoadingDialog(getActivity(), getString(str));
    loadingDialog.setCanceledOnTouchOutside(false);
    loadingDialog.show();
  }

  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  protected boolean isShowing() {
    return getDialog() != null && getDialog().isShowing();
  }

  @Override
  public void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void show(FragmentManager fragmentManager, String tag) {
    if (fragmentManager != null) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      if (ft != null) {
        ft.add(this, tag);
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after the host has saved its state. The cost is that this add can be lost when that
        // state is restored.
        ft.commitAllowingStateLoss();
      }
    }
  }

  public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindLifecycle(com.trello.rxlifecycle2.android.FragmentEvent event) {
    return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @Override
  public io.reactivex.Observable lifecycle() {
    // hide() exposes the events without letting callers cast back to the subject and push events
    // of their own.
    return lifecycleSubject.hide();
  }

  @Override
  public com.trello.rxlifecycle2.LifecycleTransformer bindToLifecycle() {
    // Ends the stream at the event opposite the current one. For example, a stream subscribed
    // after RESUME ends at PAUSE, and one subscribed after CREATE_VIEW ends at DESTROY_VIEW.
    return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.CREATE);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.CREATE_VIEW);
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.RESUME);
  }

  @Override
  public void onPause() {
    // Teardown events are emitted before the super call, so bound streams end before the fragment
    // tears down. Setup events are emitted after super.
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(com.trello.rxlifecycle2.android.FragmentEvent.DETACH);
    super.onDetach();
  }
}
