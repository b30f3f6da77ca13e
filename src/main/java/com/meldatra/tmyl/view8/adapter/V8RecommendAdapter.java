/*
 * Builds the recommend list from three item providers: a header, recommend items that report to
 * the given listener, and ads. Each row's provider is picked by the view type the RecommendVO
 * reports. Implementing LoadMoreModule enables the library's load-more support for this adapter.
 */
package com.meldatra.tmyl.view8.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.view8.adapter.provider.RecommendHeaderProvider;
import com.meldatra.tmyl.view8.adapter.provider.RecommendItemProvider;
import com.meldatra.tmyl.view.adapter.recommend.AdItemProvider;

import java.util.List;

public class V8RecommendAdapter extends BaseProviderMultiAdapter<RecommendVO> implements LoadMoreModule {

    /**
     * The activity is passed only to the ad provider, and the listener only to the item provider.
     */
    public V8RecommendAdapter(Activity activity, RecommendItemProvider.RecommendItemListener recommendItemListener) {
        addItemProvider(new RecommendHeaderProvider());
        addItemProvider(new RecommendItemProvider(recommendItemListener));
        addItemProvider(new AdItemProvider(activity));
    }

    @Override
    protected int getItemType(List<? extends RecommendVO> data, int position) {
        // An empty or null list returns type 0 instead of indexing into it.
        if (data == null || data.size() == 0) {
            return 0;
        }
        // This value must match the item type of one of the three providers, or no provider is
        // found to bind the row.
        return data.get(position).getViewType();
    }
}
