package com.meldatra.tmyl.model;

import com.comm.lib.bean.BaseResponse;
import com.meldatra.tmyl.bean.emums.DatingType;
import com.meldatra.tmyl.bean.request.PagerRequest;
import com.meldatra.tmyl.bean.request.PublishDatingRequest;
import com.meldatra.tmyl.bean.response.DatingThemeBean;
import com.meldatra.tmyl.bean.response.DatingThemeDetailBean;
import com.meldatra.tmyl.bean.response.DatingThemeLv2Bean;
import com.meldatra.tmyl.bean.response.DefaultThemeResponse;
import com.meldatra.tmyl.remote.BaseRepo;

import java.util.List;

import io.reactivex.Observable;

/**
 * Dating themes (list, theme, cell, like) and publishing a dating.
 */
public class DatingThemeModel extends BaseRepo {
    public Observable<BaseResponse<List<DatingThemeBean>>> getThemes(PagerRequest request) {
        return api.getThemes(request);
    }

    public Observable<BaseResponse<DatingThemeLv2Bean>> getThemeDetail(String themeId) {
        return api.getThemeDetail(themeId);
    }

    public Observable<BaseResponse<DatingThemeDetailBean>> getThemeCellDetail(String id) {
        return api.getThemeCellDetail(id);
    }

    public Observable<BaseResponse<Boolean>> likeTheme(String id) {
        return api.likeTheme(id);
    }

    public Observable<BaseResponse<Object>> publishDating(PublishDatingRequest request) {
        return api.publishDating(request);
    }

    public Observable<BaseResponse<DefaultThemeResponse>> getDefaultTheme(DatingType datingType) {
        return api.getDefaultTheme(datingType);
    }
}
