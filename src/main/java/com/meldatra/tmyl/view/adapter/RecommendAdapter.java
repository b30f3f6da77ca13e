/*
 * Mixes user, tribe and ad rows in one list through item providers, and only the ad provider
 * receives the activity. Each row's type comes from the item's getViewType, which must equal the
 * type declared by one of the registered providers.
 */
package com.meldatra.tmyl.view.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.view.adapter.recommend.AdItemProvider;
import com.meldatra.tmyl.view.adapter.recommend.TribeItemProvider;
import com.meldatra.tmyl.view.adapter.recommend.UserItemProvider;

import java.util.List;

public class RecommendAdapter extends BaseProviderMultiAdapter<RecommendVO> {
    public RecommendAdapter(Activity context) {
        addItemProvider(new UserItemProvider());
        addItemProvider(new TribeItemProvider());
        addItemProvider(new AdItemProvider(context));
    }

    @Override
    protected int getItemType(List<? extends RecommendVO> data, int position) {
        // Returns 0 for a null or empty list; otherwise it returns the item's own view type.
        return data == null || data.size() == 0 ? 0 : data.get(position).getViewType();
    }
}
