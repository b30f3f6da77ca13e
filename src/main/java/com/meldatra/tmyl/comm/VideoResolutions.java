/*
 * Gathers shared constants: a ladder of video encoder sizes, one preset of beauty filter options,
 * two lists naming app screens, and a list of status code strings. As interface fields they are
 * implicitly public, static and final, so each reference is fixed, but callers can still change
 * the contents of the arrays and the list.
 */
package com.meldatra.tmyl.comm;

import com.alipay.sdk.app.H5PayActivity;
import com.meldatra.tmyl.hybrid.CommBrowserActivity;
import com.meldatra.tmyl.view.activity.dating.AudioP9RoomActivity;
import com.meldatra.tmyl.view.activity.dating.MatchGameActivity;
import com.meldatra.tmyl.view.activity.dating.VideoP1RoomActivity;
import com.meldatra.tmyl.view.activity.dating.VideoP3RoomActivity;
import com.meldatra.tmyl.view.activity.dating.VideoP7RoomActivity;
import com.meldatra.tmyl.view.activity.family.FamilyDetailActivity;
import com.meldatra.tmyl.view.activity.family.FamilyRankingActivity;
import com.meldatra.tmyl.view.activity.family.OfferUpAndIntimacyActivity;
import com.meldatra.tmyl.view.activity.mine.MyVisitorsInterceptActivity;
import com.meldatra.tmyl.view.activity.other.AppraiseActivity;
import com.meldatra.tmyl.view.activity.wallet.BuyCoinActivity;
import com.meldatra.tmyl.view.activity.wallet.BuySVIPActivity;
import com.meldatra.tmyl.view4.activity.V4LoginActivity;
import com.meldatra.tmyl.view5.activity.V5LoginActivity;
import com.meldatra.tmyl.view5.activity.V5LoginMobileActivity;
import com.meldatra.tmyl.view5.activity.V5LoginMobileCodeActivity;
import com.meldatra.tmyl.view5.activity.V5RegisterOnekeyActivity;
import com.meldatra.tmyl.view6.activity.V6LoginActivity;
import com.meldatra.tmyl.view6.activity.V6LoginMobileActivity;
import com.meldatra.tmyl.view6.activity.V6LoginMobileCodeActivity;
import com.meldatra.tmyl.view6.activity.V6RegisterOnekeyActivity;
import com.meldatra.tmyl.view7.activity.V7LoginActivity;
import com.meldatra.tmyl.view7.activity.V7LoginMobileCodeActivity;
import com.meldatra.tmyl.view7.activity.V7RegisterOnekeyActivity;
import com.meldatra.tmyl.view8.activity.V8LoginActivity;
import com.meldatra.tmyl.view8.activity.V8LoginMobileActivity;
import com.meldatra.tmyl.view8.activity.V8LoginMobileCodeActivity;
import com.meldatra.tmyl.view8.activity.V8RegisterOnekeyActivity;
import com.meldatra.tmyl.view9.activity.V9LoginActivity;
import com.meldatra.tmyl.view9.activity.V9LoginMobileActivity;
import com.meldatra.tmyl.view9.activity.V9LoginMobileCodeActivity;
import com.meldatra.tmyl.view9.activity.V9RegisterOnekeyActivity;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface VideoResolutions {

    /**
     * Holds six sizes ordered from smallest to largest pixel count, so an index picks a
     * resolution: index 0 is 320x240 and index 5 is 1280x720. The 960x540 entry is built with the
     * VideoDimensions constructor instead of a predefined constant.
     */
    VideoEncoderConfiguration.VideoDimensions[] videoDimensions = new VideoEncoderConfiguration.VideoDimensions[]{
              VideoEncoderConfiguration.VD_320x240
            , VideoEncoderConfiguration.VD_480x360
            , VideoEncoderConfiguration.VD_640x360
            , VideoEncoderConfiguration.VD_640x480
            , new VideoEncoderConfiguration.VideoDimensions(960, 540)
            , VideoEncoderConfiguration.VD_1280x720
    };

    /**
     * Arguments follow the BeautyOptions constructor order: normal lightening contrast, lightening
     * level 0.7, smoothness level 0.5 and redness level 0.1, each on the library's 0 to 1 scale.
     */
    BeautyOptions beautyOptions =
            new BeautyOptions(BeautyOptions.LIGHTENING_CONTRAST_NORMAL, 0.7f, 0.5f, 0.1f);

    /**
     * Lists thirty-one screens as Class objects, covering room, match, family, appraise, visitor
     * and SVIP screens plus the V4 to V9 login, mobile login, mobile code and one-key register
     * screens.
     */
    Class[] activityClasses = new Class[]{
            VideoP1RoomActivity.class,
            VideoP3RoomActivity.class,
            VideoP7RoomActivity.class,
            AudioP9RoomActivity.class,
            MatchGameActivity.class,
            AppraiseActivity.class,
            FamilyRankingActivity.class,
            FamilyDetailActivity.class,
            OfferUpAndIntimacyActivity.class,
            MyVisitorsInterceptActivity.class,
            BuySVIPActivity.class,
            V4LoginActivity.class,
            V5LoginActivity.class,
            V6LoginActivity.class,
            V7LoginActivity.class,
            V5LoginMobileActivity.class,
            V6LoginMobileActivity.class,
            V5LoginMobileCodeActivity.class,
            V6LoginMobileCodeActivity.class,
            V7LoginMobileCodeActivity.class,
            V5RegisterOnekeyActivity.class,
            V6RegisterOnekeyActivity.class,
            V7RegisterOnekeyActivity.class,
            V8LoginActivity.class,
            V8LoginMobileActivity.class,
            V8LoginMobileCodeActivity.class,
            V8RegisterOnekeyActivity.class,
            V9LoginActivity.class,
            V9RegisterOnekeyActivity.class,
            V9LoginMobileActivity.class,
            V9LoginMobileCodeActivity.class
    };

    /**
     * Keeps these screens as simple class-name strings rather than Class objects, so they are
     * compared against names; the list includes H5PayActivity from the payment SDK.
     */
    String[] activitySimpleNames = new String[]{
            BuyCoinActivity.class.getSimpleName(),
            H5PayActivity.class.getSimpleName(),
            CommBrowserActivity.class.getSimpleName()
    };

    /**
     * Double-brace initialisation builds an anonymous ArrayList subclass and fills it in its
     * instance initializer; the six codes are strings, not numbers, and are kept in insertion
     * order, unsorted.
     */
    List<String> statusCodes = new ArrayList<String>() {
        {
            add("10000");
            add("30000");
            add("20001");
            add("40000");
            add("20000");
            add("50000");
        }
    };
}
