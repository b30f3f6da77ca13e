/*
 * Shows a dialog that is 300 dp wide, holding a title, a progress web view that loads a stored
 * URL, and a button that dismisses it. setDialogData must run before the view is created;
 * onViewCreated configures the web view first and then loads the page. When the page asks for a
 * file, FileChooserChromeClient stores the page's callback in a field and starts a picker with a
 * request code. onActivityResult matches that code, passes the picked Uri, or the camera photo's
 * file Uri, to the stored callback, and clears the field so each request is answered once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.NetworkUtils;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.ProgressWebView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.hybrid.BrowserWebViewClient;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.io.File;

public class CommWebDialog extends BaseDialog {

    @BindView(R.id.dialog_common_web_title)
    TextView dialogCommonWebTitle;
    @BindView(R.id.dialog_common_webview)
    ProgressWebView dialogCommonWebview;
    @BindView(R.id.dialog_common_web_btn)
    TextView dialogCommonWebBtn;

    private String title;
    private String buttonText;
    protected String url;

    @Override
    protected int getDialogWidth() {
        // ScreenUtil converts the fixed 300 dp width to pixels; the height still wraps the
        // content.
        return ScreenUtil.dpToPx(getActivity(), 300f);
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common_web;
    }

    /**
     * Only stores the values, which onViewCreated reads once; calling this later does not refresh
     * a visible dialog.
     */
    public void setDialogData(String title, String buttonText, String url) {
        this.title = title;
        this.buttonText = buttonText;
        this.url = url;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before loadUrl so the clients and settings already apply to the first page load.
        initWebView();
        dialogCommonWebTitle.setText(title);
        dialogCommonWebBtn.setText(buttonText);
        dialogCommonWebview.loadUrl(url);
    }

    @OnClick
    @SingleClick
    public void onViewClicked() {
        dismissDialog();
    }

    @SuppressLint("JavascriptInterface")
    protected void initWebView() {
        WebSettings settings = dialogCommonWebview.getSetting();

        WebView mWebView = dialogCommonWebview.getmWebView();
        mWebView.setWebViewClient(new BrowserWebViewClient());
        // This client sends the page's file-input requests to the chooser methods below.
        mWebView.setWebChromeClient(new FileChooserChromeClient());

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //无网络时优先使用缓存
        settings.setCacheMode(NetworkUtils.isNetworkConnected(getActivity()) ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // App cache, database and DOM storage let pages keep data locally, which fits the
        // cache-first mode chosen just above.
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);

        // On KitKat and later the web view uses a hardware layer; older versions fall back to a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //硬件加速
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Remote web-contents debugging is enabled only when the application's FLAG_DEBUGGABLE
            // bit is set.
            if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * onActivityResult uses these codes to pick the callback to answer: 2 for the single-Uri
     * openFileChooser path, 1 for the Uri-array onShowFileChooser path.
     */
    protected final int imageRequestCode = 1;
    protected final int fileRequestCode = 2;
    /**
     * Holds the page's callback until the picker returns; onActivityResult answers it and sets it
     * back to null.
     */
    protected ValueCallback<Uri> uploadMessage;
    protected ValueCallback<Uri[]> uploadMessageAboveL;
    protected String cameraPhotoPath;
    public class FileChooserChromeClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "图片选择"), fileRequestCode);
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            uploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "图片选择"), fileRequestCode);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "图片选择"), fileRequestCode);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (uploadMessageAboveL != null) {
                // A callback still waiting from an earlier request is answered with null before it
                // is replaced, so that request is not left open.
                uploadMessageAboveL.onReceiveValue(null);
            }
            uploadMessageAboveL = filePathCallback;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                // If file creation throws, the error is logged, photoFile stays null, and the
                // camera option is dropped below.
                try {
                    photoFile = FileUtils.createImageFile(webView.getContext());
                    // The path is saved so onActivityResult can return the photo when the camera's
                    // result carries no data Uri.
                    cameraPhotoPath = photoFile.getAbsolutePath();
                    takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                } catch (Exception ex) {
                    // Error occurred while creating the File
                    Log.e("WebViewSetting", "Unable to create Image File", ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // EXTRA_OUTPUT tells the camera app where to write the full-size photo.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            // The array is empty only when file creation failed inside the camera branch;
            // otherwise the capture intent is included.
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
                System.out.println(takePictureIntent);
            } else {
                intentArray = new Intent[0];
            }

            // EXTRA_INTENT is the main choice, and EXTRA_INITIAL_INTENTS adds the camera entry to
            // the list.
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            startActivityForResult(chooserIntent, imageRequestCode);
            // Returning true tells the WebView that this client will invoke filePathCallback
            // itself.
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fileRequestCode) {
            if (uploadMessage != null) {
                // A cancelled pick, or one without data, still answers the callback, with null.
                Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == imageRequestCode) {
            if (uploadMessageAboveL != null) {
                Uri[] results = null;
                // Example: RESULT_OK with a data Uri gives a one-element array of that Uri;
                // RESULT_OK with no data but a saved cameraPhotoPath gives the photo's file Uri;
                // any other result code gives null.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        results = new Uri[]{data.getData()};
                    } else if (cameraPhotoPath != null) {
                        results = new Uri[]{Uri.fromFile(new File(cameraPhotoPath))};
                    }
                }
                uploadMessageAboveL.onReceiveValue(results);
                // Cleared so a later result cannot answer the same request twice.
                uploadMessageAboveL = null;
            }
        }
    }

    /**
     * Subclasses can override this to change what the button does; the default dismisses with
     * state loss allowed.
     */
    protected void dismissDialog() {
        dismissAllowingStateLoss();
    }

}
