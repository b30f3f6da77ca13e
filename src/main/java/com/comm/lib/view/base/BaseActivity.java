package com.comm.lib.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.LoadingDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base screen: sets the layout of getLayoutId(), binds ButterKnife views, makes the presenter
 * (the first of the presenter factories a subclass overrides) and attaches the screen to it.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements LoadingView, LifecycleProvider {
    protected P presenter;
    protected P mPresenter;
    protected Activity activity;
    protected Context context;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(ActivityEvent.CREATE);
        activity = this;
        context = this;
        ActivityStack.getInstance().addActivity(this);
        beforeSetContentView(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        presenter = makePresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attach(this);
        }
        init(savedInstanceState);
        initView(savedInstanceState);
        afterInitView();
        initViews(savedInstanceState);
        setupView(savedInstanceState);
        initContent(savedInstanceState);
        initData(savedInstanceState);
        initData();
        registerEvents();
        subscribeEvents();
        bindEvents();
        registerRxBus();
    }

    @SuppressWarnings("unchecked")
    private P makePresenter() {
        BasePresenter p = createPresenter();
        if (p == null) {
            p = initPresenter();
        }
        if (p == null) {
            p = providePresenter();
        }
        if (p == null) {
            p = newPresenter();
        }
        if (p == null) {
            p = onCreatePresenter();
        }
        if (p == null) {
            p = getPresenter();
        }
        return (P) p;
    }

    protected abstract int getLayoutId();

    protected void beforeSetContentView(Bundle savedInstanceState) {
    }

    protected BasePresenter createPresenter() {
        return null;
    }

    protected BasePresenter initPresenter() {
        return null;
    }

    protected BasePresenter providePresenter() {
        return null;
    }

    protected BasePresenter newPresenter() {
        return null;
    }

    protected BasePresenter onCreatePresenter() {
        return null;
    }

    protected BasePresenter getPresenter() {
        return presenter;
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    /** Lets the MVP screen bases of this package add their own view hook. */
    void afterInitView() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void setupView(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void registerEvents() {
    }

    protected void subscribeEvents() {
    }

    protected void bindEvents() {
    }

    protected void registerRxBus() {
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setBarTitle(String title) {
        setTitle(title);
    }

    private View.OnClickListener actionbarBack;
    private View.OnClickListener actionbarClose;

    public void hideActionbar() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
    }

    public void setActionbarTitle(String title) {
        setTitle(title);
    }

    /** Shows the action bar's up button with the given icon; a tap calls the listener. */
    public void setActionbarBack(int iconRes, View.OnClickListener listener) {
        actionbarBack = listener;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(iconRes);
        }
    }

    /** Adds a close item to the action bar; a tap calls the listener. */
    public void setActionbarClose(View.OnClickListener listener) {
        actionbarClose = listener;
        invalidateOptionsMenu();
    }

    private android.widget.TextView rightTextView;

    /** Puts a text action at the right of the action bar; a tap calls the listener. */
    public android.widget.TextView setRightText(CharSequence text, View.OnClickListener listener) {
        if (rightTextView == null) {
            rightTextView = new android.widget.TextView(getSupportActionBar() != null ? getSupportActionBar().getThemedContext() : this);
            rightTextView.setGravity(android.view.Gravity.CENTER);
            rightTextView.setPadding(24, 8, 24, 8);
        }
        rightTextView.setText(text);
        rightTextView.setOnClickListener(listener);
        invalidateOptionsMenu();
        return rightTextView;
    }

    public android.widget.TextView setRightText(int resId, View.OnClickListener listener) {
        return setRightText(getString(resId), listener);
    }

    public android.widget.TextView setRightText(int resId, int backgroundRes, int textColor, View.OnClickListener listener) {
        android.widget.TextView view = setRightText(resId, listener);
        view.setBackgroundResource(backgroundRes);
        view.setTextColor(textColor);
        return view;
    }

    public android.widget.TextView getRightTextView() {
        return rightTextView;
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        if (rightTextView != null) {
            if (rightTextView.getParent() != null) {
                ((android.view.ViewGroup) rightTextView.getParent()).removeView(rightTextView);
            }
            menu.add(0, View.NO_ID, 0, rightTextView.getText()).setActionView(rightTextView)
                    .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        if (actionbarClose != null) {
            menu.add(0, android.R.id.closeButton, 0, "关闭").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home && actionbarBack != null) {
            actionbarBack.onClick(null);
            return true;
        }
        if (item.getItemId() == android.R.id.closeButton && actionbarClose != null) {
            actionbarClose.onClick(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the screen as a panel over the lower part of the one below; call before super.onCreate. */
    protected void applyFloatWindowStyle() {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        android.view.Window window = getWindow();
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setGravity(android.view.Gravity.BOTTOM);
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 3 / 4);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.5f);
    }

    /** For a screen that draws its own bar: no window title; call before super.onCreate. */
    protected void prepareWindow() {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }

    /** Drops what must not outlive the screen's foreground time: keyboard and loading dialog. */
    protected void stopPendingWork() {
        hideSoftInput();
        dismissLoadingView();
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /** What the back key does; screens override this or handleBackPressed. */
    public void onBackAction() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        super.onBackPressed();
    }

    /** Runs on destroy, before the presenter is detached and the views unbound. */
    protected void realOnDestroy() {
    }

    public void launchActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> cls) {
        launchActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        launchActivity(cls, bundle);
    }

    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showError(String message) {
        dismissLoadingView();
        ToastUtil.showToast(this, message);
    }

    public void showToast(String message) {
        ToastUtil.showToast(this, message);
    }

    /** A load finished, whatever its outcome: the loading dialog goes away. */
    public void onLoadEnd() {
        dismissLoadingView();
    }

    public void goBack() {
        finish();
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Streams composed with this stop when the screen reaches the event (an activity event). */
    @Override
    public LifecycleTransformer bindUntilEvent(Object event) {
        return RxLifecycle.bindUntilEvent(lifecycle, (ActivityEvent) event);
    }

    @Override
    public Observable lifecycle() {
        return lifecycle.hide();
    }

    /** Streams composed with this stop at the event that ends the one the screen is in. */
    @Override
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycle);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    public void showLoading() {
        showLoadingDialog(null);
    }

    public void showLoading(int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showLoadingDialog(int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showWaiting(int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showLoadingDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, message);
        } else {
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        dismissLoadingView();
    }

    /**
     * The dialog's own dismissal, which the other hide calls and the base's own steps use: a screen
     * may give hideLoading() a meaning of its own (e.g. "code sent") that calls them in turn.
     */
    private void dismissLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideProgress() {
        dismissLoadingView();
    }

    public void dismissProgress() {
        dismissLoadingView();
    }

    public void dismissWaiting() {
        dismissLoadingView();
    }

    public void showWaiting() {
        showLoading();
    }

    /** Hides the loading dialog from any thread. */
    public void hideLoadingAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismissLoadingView();
            }
        });
    }

    public void dismissLoading() {
        dismissLoadingView();
    }

    public void dismissLoadingDialog() {
        dismissLoadingView();
    }

    public void hideLoadingDialog() {
        dismissLoadingView();
    }

    public void dismissProgressDialog() {
        dismissLoadingView();
    }

    public void hideProgressDialog() {
        dismissLoadingView();
    }

    @Override
    protected void onDestroy() {
        lifecycle.onNext(ActivityEvent.DESTROY);
        realOnDestroy();
        dismissLoadingView();
        if (presenter != null) {
            presenter.detach();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        RxBus.unsubscribe(this);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
