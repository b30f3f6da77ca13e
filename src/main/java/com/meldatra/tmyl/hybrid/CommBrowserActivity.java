/*
 * Hosts a progress-tracking WebView that loads the URL passed in the launching Intent, with an
 * optional action bar titled from the Intent or from the page. initView calls initBrowser, which
 * reads the extras, sets up or hides the bar, configures the WebView and its clients, and then
 * loads the URL. The inner chrome client opens image pickers and keeps the page's callback in a
 * field. onActivityResult later hands the chosen Uri back and clears that field, so each callback
 * is answered once. Back presses step through WebView history before finishing, and a
 * CloseWebEvent posted on the bus also finishes the activity.
 */
package com.meldatra.tmyl.hybrid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.comm.lib.bus.RxBus;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.NetworkUtils;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.ProgressWebView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.CloseWebEvent;
import com.meldatra.tmyl.comm.BrowserNavigator;

import java.io.File;

public class CommBrowserActivity extends BaseActivity {
  
  /**
   * Both views are assigned by CommBrowserActivity_ViewBinding from the layout returned by
   * getLayoutId, and unbind sets them back to null.
   */
  @BindView(R.id.commbrowser_content) public LinearLayout commbrowserContent;
  @BindView(R.id.commbrowser_webview) public ProgressWebView commbrowserWebview;
  
  /** 属性 */
  protected Intent intent;
  /**
   * Cached by setupWebView so the settings object is fetched once.
   */
  protected WebSettings webSettings;

  /** 浏览器参数 */
  protected String url;
  protected String title;
  /**
   * Read from the "isActionbarEnable" extra, which defaults to false. It also decides whether page
   * titles reach the bar in onReceivedTitle.
   */
  protected boolean actionbarEnabled;
  
  /** 文件选择相关 */
  protected ValueCallback<Uri> uploadCallback;
  /**
   * These fields hold the page's pending file-picker callbacks. Each is answered in
   * onActivityResult and then set to null, and a null field turns that result into a no-op.
   */
  protected ValueCallback<Uri[]> uploadCallbackArray;
  /**
   * Holds the absolute path of the file the camera intent writes to. It becomes the result when
   * the picker returns RESULT_OK with no data Intent.
   */
  protected String cameraImagePath;
  /**
   * These request codes route onActivityResult: 1 answers the Uri[] callback and 2 answers the
   * single-Uri callback.
   */
  protected final int requestCodeLollipop = 1;
  protected final int requestCodeChooser = 2;
  
  @Override
  public int getLayoutId() {
    return R.layout.activity_basebrowser;
  }
  
  @Override
  public void initView(Bundle savedInstanceState) { initBrowser(); }
  
  /** 初始化浏览器 */
  protected void initBrowser() {
    // The extras are read first because setupActionbar needs title. The URL is loaded only after
    // the clients and settings are in place, so even the first page uses them.
    intent = getIntent();
    url = intent.getStringExtra("url");
    actionbarEnabled = intent.getBooleanExtra("isActionbarEnable", false);
    title = intent.getStringExtra("title");
  
    if (actionbarEnabled) {
      setupActionbar();
    } else {
      hideActionbar();
    }
  
    setupWebView();
    
    BrowserNavigator.prepareLoad(this, url);
    commbrowserWebview.loadUrl(url);
  }
  
  /** 初始化actionbar */
  protected void setupActionbar() {
    // Falls back to the default browser title string when the title extra is null or empty.
    setActionbarTitle(TextUtils.isEmpty(title) ? getString(R.string.browser_title_default) : title);
    setActionbarBack(R.drawable.icon_navi_back, this::onBackClick);
    setActionbarClose(this::onCloseClick);
  }
  
  /** 点击返回 */
  private void onBackClick(View v) { goBackOrClose(); }
  
  /** 点击关闭 */
  private void onCloseClick(View v) { finish(); }
  
  /** 关闭事件 */
  private void onCloseWebEvent(CloseWebEvent event) throws Exception {
    finish();
  }
  
  /** 订阅事件 */
  @Override
  protected void registerEvents() {
    // Ties CloseWebEvent to finish(), so any code that posts the event on RxBus closes this
    // browser.
    RxBus.subscribe(this, CloseWebEvent.class, this::onCloseWebEvent);
  }
  
  /** 初始化webview */
  @SuppressLint("JavascriptInterface")
  protected void setupWebView() {
    webSettings = commbrowserWebview.getSetting();
    
    // 设置js交互接口
    commbrowserWebview.getmWebView().addJavascriptInterface(new JsBridge(this), "JSInterfaceSO");
    
    // 监听
    commbrowserWebview.getmWebView().setWebViewClient(new BrowserWebViewClient());
    commbrowserWebview.getmWebView().setWebChromeClient(new FileChooserChromeClient());

    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染级别
    webSettings.setJavaScriptEnabled(true); // 允许JavaScript执行
    webSettings.setDomStorageEnabled(true);// 是否支持存储
    // With a network connection the mode is 2 (LOAD_NO_CACHE). Offline it is 1
    // (LOAD_CACHE_ELSE_NETWORK), so cached pages can still load.
    webSettings.setCacheMode(NetworkUtils.isNetworkConnected(this) ? 2 : 1);//设置缓存模式
    webSettings.setAppCacheEnabled(true);// 开启缓存
    webSettings.setDatabaseEnabled(true); //是否使用数据库
    //不支持缩放
    webSettings.setSupportZoom(false);
    //禁止访问文件
    webSettings.setAllowFileAccessFromFileURLs(false);
    //禁止跨域访问
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webSettings.setAllowFileAccess(false);
    webSettings.setAllowContentAccess(true);
    webSettings.setSavePassword(false);
    //硬件加速
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      commbrowserWebview.getmWebView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
      // Remote debugging of page contents is turned on only when the app's FLAG_DEBUGGABLE bit is
      // set.
      if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        commbrowserWebview.getmWebView().setWebContentsDebuggingEnabled(true);
    } else {//软件加速
      commbrowserWebview.getmWebView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (commbrowserWebview != null) commbrowserWebview.destroy();
  }
  
  /** 图片选择结果回调处理 */
  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    switch (requestCode) {
      case requestCodeLollipop:
        if (uploadCallbackArray == null) {
          return;
        }
        // With RESULT_OK and a null Intent, the camera wrote to cameraImagePath, which becomes a
        // one-element file Uri. With RESULT_OK and data, the data string is parsed instead. Any
        // other result code, or a missing path or string, gives null. A null result is still
        // delivered, because WebView expects the callback to be invoked.
        Uri[] result = (resultCode == Activity.RESULT_OK)
            ? (data == null
            ? (cameraImagePath != null ? new Uri[] { Uri.fromFile(new File(cameraImagePath)) } : null)
            : (data.getDataString() != null ? new Uri[] { Uri.parse(data.getDataString()) } : null))
            : null;
        uploadCallbackArray.onReceiveValue(result);
        // Cleared so a later result cannot answer the same callback twice.
        uploadCallbackArray = null;
        break;
      case requestCodeChooser:
        if (uploadCallback == null) {
          return;
        }
        Uri uri = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        if (uri != null) {
          final String path = FilePathUtil.getPath(this, uri);
          if (!TextUtils.isEmpty(path)) uri = Uri.parse("file:///" + path);
        }
        uploadCallback.onReceiveValue(uri);
        uploadCallback = null;
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }
  
  /** 处理返回 */
  @Override
  public void onBackAction() { goBackOrClose(); }
  
  protected void goBackOrClose() {
    // Navigates back while the WebView has history. Once it has none, or the view is gone, the
    // screen closes.
    if (commbrowserWebview != null && commbrowserWebview.canGoBack())
      commbrowserWebview.goBack();
    else
      finish();
  }
  
  @Override
  protected void onPause() {
    super.onPause();
    stopPendingWork();
  }
  
  /** 重新加载 */
  protected void reload() {
    commbrowserWebview.reload();
  }
  
  /** 页面地址回调 */
  private void onPageUrlReceived(String url) {
  
  }
  
  /** 浏览器辅助 */
  public class FileChooserChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {}
    
    @Override
    public void onReceivedTitle(WebView view, String title) {
      // Page titles are ignored when there is no action bar. With a bar, a page title is shown
      // only when no title extra was given.
      if (!actionbarEnabled) return;
  
      if (TextUtils.isEmpty(CommBrowserActivity.this.title))
        CommBrowserActivity.this.setActionbarTitle(title);
      onPageUrlReceived(view.getUrl());
    }
    
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath,
        WebChromeClient.FileChooserParams fileChooserParams) {
      // Callback初始化
      if (uploadCallbackArray != null) uploadCallbackArray.onReceiveValue(null);
      // Any earlier pending callback is answered with null before it is replaced, so it is not
      // left open.
      uploadCallbackArray = filePath;
      Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // Camera capture is offered only when some app handles ACTION_IMAGE_CAPTURE and an image
      // file can be created. If creating the file fails, the camera intent is dropped and only the
      // gallery picker remains.
      if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
        // 创建用于保存图片的文件
        File photoFile = null;
        try {
          photoFile = FileUtils.createImageFile(view.getContext());
          cameraImagePath = photoFile.getAbsolutePath();
          takePictureIntent.putExtra("PhotoPath", cameraImagePath);
        } catch (Exception ex) {
          // Error occurred while creating the File
          Log.e("WebViewSetting", "Unable to create Image File", ex);
        }
        // 继续putExtra
        if (photoFile != null) {
          // EXTRA_OUTPUT makes the camera write to this file, so its result may carry no data.
          // That is why onActivityResult falls back to cameraImagePath.
          takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        } else {
          takePictureIntent = null;
        }
      }
      // The gallery picker is limited to openable image content.
      Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
      contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
      contentSelectionIntent.setType("image/*");
      // Chooser Intent
      Intent[] intentArray;
      if (takePictureIntent != null) {
        intentArray = new Intent[] { takePictureIntent };
        System.out.println(takePictureIntent);
      } else {
        intentArray = new Intent[0];
      }
      // Chooser Intent启动
      Intent lol5Intent = new Intent(Intent.ACTION_CHOOSER);
      // The chooser offers the gallery intent, with the camera intent (if any) as an extra first
      // option. Returning true tells WebView that the callback will be answered later.
      lol5Intent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
      lol5Intent.putExtra(Intent.EXTRA_TITLE, "图片选择");
      lol5Intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
      startActivityForResult(lol5Intent, requestCodeLollipop);
      return true;
    }
    
    /**
     * These three overloads are hidden callbacks that older WebView versions call instead of
     * onShowFileChooser. Each stores a single-Uri callback and opens an image-only gallery chooser
     * that is answered under requestCodeChooser. The accept-type and capture arguments are
     * ignored.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
      uploadCallback = uploadMsg;
      // Chooser Intent启动
      Intent i = new Intent(Intent.ACTION_GET_CONTENT);
      i.addCategory(Intent.CATEGORY_OPENABLE);
      i.setType("image/*");
      startActivityForResult(Intent.createChooser(i, "图片选择"), requestCodeChooser);
    }
    
    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
      uploadCallback = uploadMsg;
  
      // Chooser Intent启动
      Intent i = new Intent(Intent.ACTION_GET_CONTENT);
      i.addCategory(Intent.CATEGORY_OPENABLE);
      i.setType("image/*");
      startActivityForResult(Intent.createChooser(i, "图片选择"), requestCodeChooser);
    }
    
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
      uploadCallback = uploadMsg;
  
      // Chooser Intent启动
      Intent i = new Intent(Intent.ACTION_GET_CONTENT);
      i.addCategory(Intent.CATEGORY_OPENABLE);
      i.setType("image/*");
      startActivityForResult(Intent.createChooser(i, "图片选择"), requestCodeChooser);
    }
  }
}
