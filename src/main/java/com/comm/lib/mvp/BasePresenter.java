package com.comm.lib.mvp;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Presenter of view V over model M. The model comes from createModel(); the view is attached by its
 * screen and read through getView().
 */
public abstract class BasePresenter<V, M> implements com.comm.lib.presenter.BasePresenter {
    protected V view;
    public M model;
    protected M mModel;
    protected M api;

    @SuppressWarnings("unchecked")
    public BasePresenter() {
        model = (M) createModel();
        mModel = model;
        api = model;
    }

    protected abstract BaseModel createModel();

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Object view) {
        this.view = (V) view;
        onStart();
    }

    @Override
    public void detach() {
        onDestroy();
        view = null;
    }

    public void attachView(Object view) {
        attach(view);
    }

    public void detachView() {
        detach();
    }

    /** Detaches the view; the flag (keep the model's work running) is not used here. */
    public void detachView(boolean retainInstance) {
        detach();
    }

    public void onStart() {
    }

    public void onDestroy() {
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** The context of the attached screen: an activity, a fragment's activity or a view's context. */
    public Context getContext() {
        if (view instanceof Context) {
            return (Context) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        }
        if (view instanceof android.app.Fragment) {
            return ((android.app.Fragment) view).getActivity();
        }
        if (view instanceof View) {
            return ((View) view).getContext();
        }
        return null;
    }
}
