/*
 * Shows an app-update prompt built from an UpdateBean and steps its confirm button through
 * launching, downloading and installing. The constructor inflates the layout, binds the views with
 * ButterKnife and fills in the version, notes and size. onViewClicked then picks one action per
 * confirm click, based on the bean and the isDownload flag. PluginDownloader callbacks post
 * progress, completion and failure to the main handler, where the show* methods rewrite the info
 * text and re-enable the button. Cancel stops the shared downloader, closes the dialog and
 * notifies the caller's listener.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.lib.util.AppUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.StorageUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.UpdateBean;
import com.meldatra.tmyl.comm.PluginDownloader;
import com.meldatra.tmyl.utils.FileUtils;

import java.io.File;

public class UpdateDialog extends Dialog {
    @BindView(R.id.dialog_update_title)
    TextView dialogUpdateTitle;
    @BindView(R.id.dialog_update_version)
    TextView dialogUpdateVersion;
    @BindView(R.id.dialog_update_content)
    TextView dialogUpdateContent;
    @BindView(R.id.dialog_update_progress)
    ProgressBar dialogUpdateProgress;
    @BindView(R.id.dialog_update_download_info)
    TextView dialogUpdateDownloadInfo;
    @BindView(R.id.dialog_update_confirm)
    Button dialogUpdateConfirm;
    @BindView(R.id.dialog_update_cancel)
    TextView dialogUpdateCancel;

    /**
     * Receives onCancel(null) after the cancel button dismisses the dialog; it may be null.
     */
    private OnCancelListener cancelListener;
    /**
     * The bean is read again on every confirm click to choose between launching, installing and
     * downloading.
     */
    UpdateBean updateBean;
    /**
     * Download destination and the file handed to the installer; it is fixed once in populateViews
     * from StorageUtils.
     */
    File apkFile;
    /**
     * Set to true only in onFinish; after that, a confirm click installs apkFile instead of
     * downloading. After an error it stays false, so the next click restarts the download.
     */
    boolean isDownload;

    /**
     * The bean must be non-null because populateViews reads it at once; all views and apkFile are
     * ready before the dialog is shown.
     */
    public UpdateDialog(Context context, int themeResId, UpdateBean bean, OnCancelListener cancelListener) {
        super(context, themeResId);
        this.cancelListener = cancelListener;
        populateViews(bean);
    }

    private void populateViews(UpdateBean bean) {
        updateBean = bean;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        setContentView(view);
        // Binding must come after setContentView and before the setText calls, because the fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        dialogUpdateVersion.setText(bean.getLatestVersion());
        dialogUpdateContent.setText(bean.getInfo());
        // The info line starts at zero downloaded and zero percent; the "%" is added outside the
        // string resource, as in showDownloadProgress.
        dialogUpdateDownloadInfo.setText(getContext().getString(R.string.update_info, bean.getPkgSize(), 0F, 0) + "%");
        // A forced update removes the cancel button, so confirm is the only action this dialog
        // handles.
        dialogUpdateCancel.setVisibility(bean.isForceUpdate() ? View.GONE : View.VISIBLE);
        // This is the same test as the first branch of onViewClicked, so the label matches what a
        // click does: an installed package that differs from this one is launched, not updated.
        if(bean.isDiffPkg() && AppUtils.isAppInstalled(getContext(), bean.getPkgName())) {
            dialogUpdateConfirm.setText(getContext().getString(R.string.luancher_new_app));
        } else {
            dialogUpdateConfirm.setText(getContext().getString(R.string.update_now));
        }
        apkFile = StorageUtils.getDownloadFile(getContext());
    }

    /**
     * Each confirm click runs the first case that applies: launch the installed separate package,
     * install an already downloaded file, or start a download. Example: the first click, with
     * isDownload false, starts the download and disables the button; once onFinish re-enables it,
     * a second click installs apkFile.
     */
    @SingleClick
    @OnClick({R.id.dialog_update_confirm, R.id.dialog_update_cancel})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.dialog_update_confirm:
                if(updateBean.isDiffPkg() && AppUtils.isAppInstalled(getContext(), updateBean.getPkgName())) {
                    AppUtils.launchApp(getContext(), updateBean.getPkgName());
                    return;
                }
                if(isDownload){
                    AppUtils.installApk(getContext(), FileUtils.getAuthority(), apkFile);
                    return;
                }
                dialogUpdateConfirm.setText(getContext().getString(R.string.updating));
                dialogUpdateConfirm.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rect_gray_rad30));
                // Stops repeat clicks from starting a second download; showDownloadComplete or
                // showDownloadFailed makes the button clickable again.
                dialogUpdateConfirm.setClickable(false);
                PluginDownloader.getInstance().download(updateBean.getUrl(), apkFile, new PluginDownloader.DownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(long totalSize, int progress) {
                        // Views are only touched on the main handler; PluginDownloader decides
                        // which thread these callbacks arrive on.
                        HandlerUtils.getMainHandler().post(()->{
                            showDownloadProgress(totalSize, progress);
                        });
                    }

                    @Override
                    public void onFinish(String filePath) {
                        // The flag is set before posting, so any click handled after this point
                        // takes the install branch.
                        isDownload = true;
                        HandlerUtils.getMainHandler().post(()->{
                            showDownloadComplete();
                        });
                        // Installation starts immediately; the re-enabled button lets the user
                        // start the install again later.
                        AppUtils.installApk(getContext(), FileUtils.getAuthority(), apkFile);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        HandlerUtils.getMainHandler().post(()->{
                            showDownloadFailed();
                        });
                    }
                });
                break;
            case R.id.dialog_update_cancel:
                // Cancels whatever the shared downloader is doing, even if this dialog never
                // started a download.
                PluginDownloader.getInstance().cancel();
                dismiss();
                if (cancelListener != null)
                    cancelListener.onCancel(null);
                break;
            default:
                break;
        }
    }

    private void showDownloadFailed() {
        dialogUpdateDownloadInfo.setText(getContext().getString(R.string.error_download));
        // Restores the first label; isDownload is still false, so the next click starts a fresh
        // download.
        dialogUpdateConfirm.setClickable(true);
        dialogUpdateConfirm.setText(getContext().getString(R.string.update_now));
    }

    private void showDownloadComplete() {
        dialogUpdateConfirm.setClickable(true);
        dialogUpdateConfirm.setText(getContext().getString(R.string.download_finish_and_install));
    }

    /**
     * totalSize is in bytes and is shown in megabytes, for example 5242880 / 1048576f gives 5.0F.
     * It is placed between the package size and the integer percent.
     */
    private void showDownloadProgress(long totalSize, int progress) {
        dialogUpdateDownloadInfo.setText(getContext()
                .getString(R.string.update_info, updateBean.getPkgSize(), (float) (totalSize / 1048576f), progress) + "%");
    }
}
