/*
 * Exposes methods that page JavaScript can call, registered by CommBrowserActivity under the name
 * JSInterfaceSO. Each method opens a screen or shares content from the given activity. Most
 * navigation methods check login first and show a toast if the user is not logged in. anchorAuth,
 * share and shareTextToWeChat instead drop rapid repeat calls via ClickUtils.isAllowClick. Methods
 * marked @JavascriptInterface are invoked on a WebView background thread, not the UI thread.
 */
package com.meldatra.tmyl.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.comm.lib.bus.RxBus;
import com.comm.lib.utils.ClickUtils;
import com.comm.lib.utils.SmsUtils;
import com.google.gson.Gson;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RealPersonCheckScene;
import com.meldatra.tmyl.bean.emums.StrategyButtonType;
import com.meldatra.tmyl.bean.other.ShareBean;
import com.meldatra.tmyl.bean.other.ShareTextBean;
import com.meldatra.tmyl.bean.rxbus.HundredResponsesEvent;
import com.meldatra.tmyl.comm.ShareManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.activity.dating.MatchGameActivity;
import com.meldatra.tmyl.view.activity.host.LiveThreeHelpActivity;
import com.meldatra.tmyl.view.activity.host.V2MyTeamActivity;
import com.meldatra.tmyl.view.activity.mine.GreetingSettingsActivity;
import com.meldatra.tmyl.view.activity.mine.HeadAuth1Activity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.mine.RealnameAuthActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.user.Certification2Activity;

import io.rong.imkit.utils.StringUtils;

public class JsBridge {
  private Activity activity;

  public JsBridge(Activity activity) {
    this.activity = activity;
  }

  @JavascriptInterface
  public void anchorAuth() {
    if (!ClickUtils.isAllowClick()) return;

    // Users who are already anchors get a toast instead of the certification screen.
    if (UserManager.getInstance().getUser().isAnchor()) {
      ToastHelper.getInstance().showToast(activity, R.string.hint_already_be_anchor);
      return;
    }

    launchActivity(Certification2Activity.class);
  }

  @JavascriptInterface
  public void share(String jsonStr) {
    if (!ClickUtils.isAllowClick()) return;

    // The JSON is parsed into a ShareBean. Its type picks channel 0 or 1 for ShareManager, or SMS
    // with content and link joined by a space: content "Hi" and link "x" send "Hi x". Types not
    // listed do nothing.
    ShareBean shareBean = (new Gson()).fromJson(jsonStr, ShareBean.class);

    switch (shareBean.getType()) {
      case WECHAT_FRIEND:
        // 微信好友
        ShareManager.getInstance().share(activity, 0, shareBean);
        break;
      case WECHAT_MOMENT:
        // 微信朋友圈
        ShareManager.getInstance().share(activity, 1, shareBean);
        break;
      case SMS:
        // 短信分享
        SmsUtils.sendSms(activity, shareBean.getContent() + " " + shareBean.getLink());
        break;
    }

  }


  @JavascriptInterface
  public void shareTextToWeChat(String params) {
    if (!ClickUtils.isAllowClick()) return;
    // Input that is not JSON is ignored before parsing. Only the scene "FRIEND" shares anything;
    // other scenes fall through and do nothing.
    if (!StringUtils.isJson(params)) return;

    ShareTextBean shareBean = (new Gson()).fromJson(params, ShareTextBean.class);
    String scene = shareBean.getScene();
    switch (scene){
      case "FRIEND":
        // 微信好友
        ShareManager.getInstance().shareText(activity, 0, shareBean.getContent());
        break;
      default:
        break;
    }
  }

  @JavascriptInterface
  public void avatarVer() {
    if (UserManager.getInstance().isLogin()) {
      HeadAuth1Activity.startHeadAuth(activity);
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
    }
  }

  @JavascriptInterface
  public void faceVer() {
    if (UserManager.getInstance().isLogin()) {
      RealnameAuthActivity.start(activity, RealPersonCheckScene.APPROVE_CENTER, false);
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
    }
  }

  @JavascriptInterface
  public void gotoLiveRoom() {
    if (UserManager.getInstance().isLogin()) {
      // Opens the main activity with the boolean extra TAG_ROOMCHAT set to true.
      Intent intent = new Intent(activity, HybridRouter.getMainActivityClass());
      intent.putExtra("TAG_ROOMCHAT", true);
      activity.startActivity(intent);
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
    }
  }

  @JavascriptInterface
  public void gotoOpenLive() {
    if (UserManager.getInstance().isLogin()) {
      HybridRouter.openRoomChat(activity);
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
    }
  }

  @JavascriptInterface
  public void gotoHosterStrategy() {
    if (UserManager.getInstance().isLogin()) {
      launchActivity(LiveThreeHelpActivity.class);
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
    }
  }

  @JavascriptInterface
  public void strategyComplete(String type) {
    if (!UserManager.getInstance().isLogin()) {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
      return;
    } else if (TextUtils.isEmpty(type)) {
      ToastHelper.getInstance().showToast(activity, "参数错误");
      return;
    }

    StrategyButtonType buttonType;
    try {
      // valueOf throws for names outside StrategyButtonType, and matching is exact and
      // case-sensitive. An unknown string such as "FOO" becomes null and shows the unsupported
      // toast.
      buttonType = StrategyButtonType.valueOf(type);
    } catch (IllegalArgumentException e) {
      buttonType = null;
    }
    if (null != buttonType) {
      switch (buttonType) {
        case COMPLETE_INFO:
            MyInfoActivity.start(activity);
          break;
        case UPLOAD_PHOTO_ALBUM:
            HybridRouter.openMyAlbum(activity);
          break;
        case RELEASE_DYNAMIC:
            launchActivity(PublishMomentActivity.class);
          break;
        case TURN_ON_CHAT_MATCH:
            MatchGameActivity.start(activity, false);
          break;
        case SET_GREETING_STATEMENT:
            launchActivity(GreetingSettingsActivity.class);
          break;
        case OPEN_HUNDRED_RESPONSES:
            // Switches to the home tab, then posts HundredResponsesEvent on the bus for
            // subscribers to handle.
            HybridRouter.openHomeTab(activity);
          RxBus.post(new HundredResponsesEvent());
          break;
        case START_LIVE:
            HybridRouter.openRoomChat(activity);
          break;
        case BUILD_TEAM:
            launchActivity(V2MyTeamActivity.class);
          break;
      }
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.unsupport_current);
    }
  }

  @JavascriptInterface
  public void gotoChat() {
    if (UserManager.getInstance().isLogin()) {
        HybridRouter.openHomeTab(activity);
    } else {
      ToastHelper.getInstance().showToast(activity, R.string.error_user_not_login);
    }

  }

  public void launchActivity(Class clz) {
    Intent intent = new Intent(activity, clz);
    activity.startActivity(intent);
  }
}
