package com.comm.lib.view.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.comm.lib.bus.RxBus;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.widgets.LoadingDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base fragment: inflates getLayoutId(), binds ButterKnife views, makes and attaches the presenter,
 * and calls lazyInit() once, the first time the fragment is shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements LifecycleProvider {
    protected P presenter;
    protected P mPresenter;
    protected View rootView;
    protected Context context;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    protected boolean lazyLoaded;
    private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();

    /** Streams composed with this stop when the fragment reaches the event (a fragment event). */
    @Override
    public LifecycleTransformer bindUntilEvent(Object event) {
        return RxLifecycle.bindUntilEvent(lifecycle, (FragmentEvent) event);
    }

    @Override
    public Observable lifecycle() {
        return lifecycle.hide();
    }

    /** Streams composed with this stop at the event that ends the one the screen is in. */
    @Override
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycle.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.onNext(FragmentEvent.START);
    }

    @Override
    public void onPause() {
        lifecycle.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycle.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        presenter = makePresenter();
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attach(this);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycle.onNext(FragmentEvent.CREATE_VIEW);
        initView(view);
        initView(savedInstanceState);
    }

    /** Data loads once the subclass's own onViewCreated has set its views up. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
        onInitData(savedInstanceState);
        initData();
        registerEvents();
        registerRxBus();
        initEvents();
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

    protected void initView(View view) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void onInitData(Bundle savedInstanceState) {
    }

    protected void registerEvents() {
    }

    protected void registerRxBus() {
    }

    protected void initEvents() {
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.onNext(FragmentEvent.RESUME);
        if (!isHidden()) {
            shown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
            onPageHidden();
        } else if (isResumed()) {
            shown();
        }
    }

    private void shown() {
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyInit();
            lazyLoad();
            onLazyLoad();
            onLazyLoad(getArguments());
        }
        onVisible();
        onFragmentVisible();
        onFragmentResume();
        onPageShown();
    }

    /** Runs once, when the fragment is first shown. */
    protected void lazyInit() {
    }

    protected void lazyLoad() {
    }

    protected void onLazyLoad() {
    }

    protected void onLazyLoad(Bundle arguments) {
    }

    protected void onVisible() {
    }

    protected void onFragmentVisible() {
    }

    protected void onFragmentResume() {
    }

    protected void onPageShown() {
    }

    protected void onPageHidden() {
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    public void launchActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void launchActivity(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    public void showError(String message) {
        hideLoading();
        ToastUtil.showToast(getActivity(), message);
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /** A load finished, whatever its outcome: the loading dialog goes away. */
    public void onLoadEnd() {
        hideLoading();
    }

    protected void onInvisible() {
    }

    public void showLoading() {
        showLoadingDialog((String) null);
    }

    public void showLoading(int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showLoadingDialog(int resId) {
        showLoadingDialog(getString(resId));
    }

    public void showLoadingDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), message);
        } else {
            loadingDialog.setMessage(message);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void hideProgress() {
        hideLoading();
    }

    public void dismissProgress() {
        hideLoading();
    }

    public void dismissWaiting() {
        hideLoading();
    }

    public void showWaiting() {
        showLoading();
    }

    /** Hides the loading dialog from any thread. */
    public void hideLoadingAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
    }

    public void hideProgressDialog() {
        hideLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void dismissLoadingDialog() {
        hideLoading();
    }

    public void hideLoadingDialog() {
        hideLoading();
    }

    public void dismissWaitingDialog() {
        hideLoading();
    }

    public void hideWaitingDialog() {
        hideLoading();
    }

    public void dismissProgressDialog() {
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        lifecycle.onNext(FragmentEvent.DESTROY_VIEW);
        hideLoading();
        if (presenter != null) {
            presenter.detach();
        }
        RxBus.unsubscribe(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
