/*
 * Searches users by keyword and keeps the last five distinct keywords, newest first, in a disk
 * cache under a single key. Each search saves its keyword right after starting the request,
 * whatever the outcome. getSearchHistory reads the cached list and gives an empty one when nothing
 * is stored. The view is used as the Context for the cache.
 */
package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.comm.lib.cache.DiskCache;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.mvp.BaseModel;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.bean.response.SearchResponse;
import com.meldatra.tmyl.contract.SearchContract;
import com.meldatra.tmyl.remote.UserSearchRepo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchPresenter extends BasePresenter<SearchContract.View2, UserSearchRepo> implements SearchContract.BaseView {

    /**
     * Cache key under which the whole history list is stored.
     */
    private final String historyKey = "SEARCH_USER_HISTORY";


    @Override
    protected BaseModel createModel() {
        return new UserSearchRepo();
    }

    @Override
    public void searchUser2(String key) {
        model.searchUser(key)
                .compose(RxSchedulers.bindLifecycleWithDialog((com.trello.rxlifecycle2.LifecycleProvider) getView()))
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onSearchResults((SearchResponse) o);
                    }

                    @Override
                    public void onFailure(ApiError error) {
                        getView().showSearchError(error.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getView().showSearchEmpty();
                    }


                    public void onSearchResults(SearchResponse response) {
                        getView().showSearchResults(response);
                    }
                });
        // Runs once the request is started, without waiting for the result, so failed searches are
        // recorded too.
        saveSearchHistory(key);
    }

    @Override
    public ArrayList<String> getSearchHistory() {
        // The view is cast to Context here, so it must be one.
        ArrayList<String> history = (ArrayList<String>) DiskCache.get((Context) getView()).getAsObject(historyKey);
        if (history == null) {
            history = new ArrayList<>();
        }
        return history;
    }

    private void saveSearchHistory(String data) {
        ArrayList<String> history = getSearchHistory();
        // A repeated keyword stays where it is; it is not moved to the front.
        if (history.contains(data)) {
            return;
        }
        // Newest first, capped at five: e.g. [e, d, c, b, a] plus f becomes [f, e, d, c, b].
        if (history.size() >= 5) {
            history.add(0, data);
            history.remove(history.size() - 1);
        } else {
            history.add(0, data);
        }
        // The updated list replaces the cached one under the same key.
        DiskCache.get((Context) getView()).put(historyKey, history);
    }
}
