/*
 * Declares view callbacks for searching places on a Tencent map: the search results, an error
 * message, and a request to move the camera to a coordinate.
 */
package com.meldatra.tmyl.contract;

import com.comm.lib.mvp.BaseModel;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.mvp.BaseView;
import com.meldatra.tmyl.bean.response.SearchPlaceBean;

public interface SearchPlaceContract {
    interface View2 extends BaseView {
        void showPlaceResults(SearchPlaceBean result);

        void showSearchError(String message);

        /**
         * Takes the Tencent raster map LatLng type, so implementers use that SDK's coordinate
         * class.
         */
        void moveMapCamera(com.tencent.mapsdk.raster.model.LatLng latLng);
    }

    interface Model extends BaseModel {
    }

    interface Presenter extends BasePresenter {
    }
}
