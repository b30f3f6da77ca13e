/*
 * Renders ad rows of the recommendation list. The row data is cast to AdsByteDanceVO and AdManager
 * resolves the app id; in that callback one banner express ad is requested from the ad SDK for the
 * row's FrameLayout. A loaded ad gets interaction and dislike listeners and is rendered, and only
 * a successful render puts its view into the container. The container's tag is the state shared
 * across these callbacks: it is set on load and cleared on load error or render failure, so a
 * later bind can retry.
 */
package com.meldatra.tmyl.view.adapter.recommend;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.AdsByteDanceVO;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.comm.AdManager;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.comm.ToastHelper;

import java.util.List;

public class AdItemProvider extends BaseItemProvider<RecommendVO> {

    private Activity activity;
    public AdItemProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendVO data) {
        loadAd(helper, data);
    }

    public void loadAd(BaseViewHolder helper, RecommendVO recommendVO) {
        AdsByteDanceVO adsByteDanceVO = (AdsByteDanceVO) recommendVO;
        // Nothing loads until AdManager invokes the callback; the cast throws ClassCastException
        // when the row's data is not an AdsByteDanceVO.
        AdManager.requestAds(ToastHelper.getAppContext(), adsByteDanceVO.getAppId(), (appId) -> loadAdWithAppId(helper, adsByteDanceVO, appId));
    }

    private void loadAdWithAppId(BaseViewHolder helper, AdsByteDanceVO recommendVO, long appId) {
        FrameLayout loadAdLayout = helper.getView(R.id.item_recommend_ad_layout);
        requestBannerAd(loadAdLayout, recommendVO, helper.getLayoutPosition());
    }

    // Set once any ad has loaded
    private boolean adLoaded;
    /**
     * The container's tag records which ad row it already holds, so each ad row requests its
     * own banner and a loaded row is not requested again.
     */
    private void requestBannerAd(final FrameLayout container, AdsByteDanceVO recommendVO, final int position) {
        // Compares with the VO's equals against the stored tag; a null tag (fresh container, or
        // after a failure) never matches, so the request goes ahead.
        if (recommendVO.equals(container.getTag())) {
            return;
        }

        TTAdManager ttAdManager = AdManager.getTTAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(context);

        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
          .setCodeId(recommendVO.getAdCodeId())//广告位id
          .setDownloadType(1)
          .setAdCount(1)
          .setExpressViewAcceptedSize(340, 100)
          .build(), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                LogManager.e("[ad]load error : " + code + ", " + message);
                // Clearing both views and tag leaves an empty row and lets the next bind of this
                // container request again.
                container.removeAllViews();
                container.setTag(null);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns without setting the tag, so a later bind requests
                // again.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                adLoaded = true;
                container.setTag(recommendVO);
                LogManager.i("[ad]onNativeExpressAdLoad");
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(5 * 1000);
                bindExpressAd(container, mTTAd, position);
                // Listeners are bound before render is called, so onRenderSuccess and onRenderFail
                // are in place when rendering reports back.
                mTTAd.render();
            }
        });
    }

    private void bindExpressAd(FrameLayout container, TTNativeExpressAd ad, final int position) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogManager.e("[ad]render fail:" + msg);
                // Views are left as they were; only the tag is cleared, so the next bind retries.
                container.setTag(null);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogManager.i("[ad]render suc:" + "width=" + width + ",height=" + height);
                // Whatever the container held, such as an earlier ad view, is replaced by the
                // rendered view, centred at its own size.
                container.removeAllViews();
                LayoutParams ll = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                ll.gravity = Gravity.CENTER;
                container.addView(view, ll);

            }
        });
        // dislike设置
        bindDislike(container, ad);
    }

    private void bindDislike(final FrameLayout container, TTNativeExpressAd ad) {
        // The dislike dialog is tied to the Activity given to the constructor.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Dismissing empties the row; the container keeps its tag, so the ad is not
                // requested again.
                container.removeAllViews();
                // enforce only decides whether the close is logged; the views are removed in both
                // cases.
                if (enforce) {
                    LogManager.i("[ad]banner 广告被关闭");
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });

    }

    @Override
    public int getItemViewType() {
        // Type 2 routes ad rows here; the user and tribe providers use 0 and 1.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_ad;
    }


}
