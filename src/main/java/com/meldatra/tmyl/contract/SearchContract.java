/*
 * Search contract. Presenter, an IModel subtype, searches by a user id string and returns an
 * Observable of a BaseResponse. The view shows results or an empty or error state. BaseView
 * declares searchUser2 with a key and a getter returning the search history as an ArrayList.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.IModel;
import com.comm.lib.mvp.IPresenter;
import com.comm.lib.mvp.IView;
import com.meldatra.tmyl.bean.response.SearchResponse;
import java.util.ArrayList;
import com.comm.lib.bean.BaseResponse;
import io.reactivex.Observable;

public interface SearchContract {

    interface View2 extends IView {
        void showSearchResults(SearchResponse response);
        void showSearchEmpty();

        void showSearchError(String errorMessage);
    }

    interface Presenter extends IModel {
        Observable<BaseResponse<SearchResponse>> searchUser(String userId);
    }

    interface BaseView extends IPresenter {
        void searchUser2(String key);

        ArrayList<String> getSearchHistory();
    }
}
