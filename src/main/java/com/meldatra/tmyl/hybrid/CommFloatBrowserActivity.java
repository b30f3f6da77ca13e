/*
 * A browser variant whose action bar is a FloatActionbarView inserted at the top of the content
 * layout, in place of the base activity's bar. prepareWindow runs before super.onCreate, so window
 * setup comes before anything the base class creates. initBrowser repeats the base flow but builds
 * its own bar. setActionbarTitle is redirected to that view, so page titles from the chrome client
 * appear there.
 */
package com.meldatra.tmyl.hybrid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.BrowserNavigator;
import com.meldatra.tmyl.view.widget.FloatActionbarView;

/** 浮动导航栏 */
public class CommFloatBrowserActivity extends CommBrowserActivity {
  
  private FloatActionbarView actionbarView;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    prepareWindow();
    super.onCreate(savedInstanceState);
  }
  
  /** 初始化浏览器 */
  @Override
  protected void initBrowser() {
    intent = getIntent();
    url = intent.getStringExtra("url");
    actionbarEnabled = intent.getBooleanExtra("isActionbarEnable", false);
    title = intent.getStringExtra("title");
  
    // 导航栏
    if (actionbarEnabled) {
      // The bar is inserted at index 0 so it sits above the WebView in the content LinearLayout.
      // It spans the full width and wraps its content's height.
      actionbarView = new FloatActionbarView(this);
      actionbarView.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      actionbarView.setActionbarTitle(TextUtils.isEmpty(title) ? getString(R.string.browser_title_default) : title);
      actionbarView.setActionbarBackClick(this::onFloatBackClick);
      actionbarView.setActionbarLeftCloseClick(this::onFloatCloseClick);
      commbrowserContent.addView(actionbarView, 0);
    }
  
    // 其他模块
    setupWebView();
  
    BrowserNavigator.prepareLoad(this, url);
    commbrowserWebview.loadUrl(url);
  }
  
  /** 浮动点击返回 */
  private void onFloatBackClick(View v) { goBackOrClose(); }
  
  /** 浮动点击关闭 */
  private void onFloatCloseClick(View v) { finish(); }
  
  /** 设置标题 */
  @Override
  public void setActionbarTitle(String title) {
    // onReceivedTitle calls this only when actionbarEnabled is true, the same condition under
    // which actionbarView is created.
    actionbarView.setActionbarTitle(title);
  }

}
