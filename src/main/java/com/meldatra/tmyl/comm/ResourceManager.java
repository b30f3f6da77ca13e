/*
 * Fetches a resource zip described by JSON, checks its MD5 and unpacks it into a res directory.
 * downloadResource parses the JSON inside an Observable. fetchResourceInfo completes without
 * emitting when the unpacked directory and a matching zip already exist. Otherwise it deletes the
 * old files and emits the bean with the local zip path. onNext stores the expected MD5 in resMd5
 * and starts the download. A finished file is unzipped on the IO scheduler only if its MD5
 * matches, and download errors are retried after 2000 ms.
 */
package com.meldatra.tmyl.comm;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.comm.lib.net.rx.SchedulersHelper;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.meldatra.tmyl.bean.other.ResourceBean;
import com.meldatra.tmyl.utils.ZipUtils;

import io.reactivex.Observable;

import java.io.File;

public class ResourceManager {

    private static class SingletonHolder {
        private static final ResourceManager INSTANCE = new ResourceManager();
    }

    public static ResourceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private final String resZipName = "res.zip";
    private final String resDirName = "res";
    /**
     * Counts download errors on the shared instance; retries stop once the count passes 5.
     */
    private int retryCount = 0;
    /**
     * Set from the latest bean before the download starts and read by matchesExpectedMd5 when it
     * finishes.
     */
    private String resMd5;

    public String getResPath(String fileName) {
        return FileUtils.getFilePath(ToastHelper.getAppContext(), fileName);
    }

    public void loadResources(String json) { downloadResource(json); }

    @SuppressLint("CheckResult")
    public void downloadResource(String json) {
        // Null or empty JSON does nothing.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Observable.create((io.reactivex.ObservableOnSubscribe<ResourceBean>) emitter -> {
            fetchResourceInfo(json, emitter);
        })
                .compose(SchedulersHelper.applySchedulers())
                .subscribe(new io.reactivex.Observer<ResourceBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(ResourceBean resourceBean) {
                        onResourceInfo(resourceBean);
                    }

                    public void onResourceInfo(ResourceBean resourceBean) {
                        resMd5 = resourceBean.getMd5();
                        downloadFile(resourceBean.getDownUrl(), resourceBean.getResFile());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void fetchResourceInfo(String json, io.reactivex.ObservableEmitter<ResourceBean> emitter) throws Exception {
        ResourceBean resourceBean = AppGlobals.getInstance().getGson().fromJson(json, ResourceBean.class);
        String resZipPath = getResPath(resZipName);

        File resZipFile = new File(resZipPath);
        File resDirFile = new File(getResPath(resDirName));
        // skip the download when the unpacked resources exist and the zip still matches the expected MD5
        if (resDirFile.exists() && resZipFile.exists() && TextUtils.equals(FileUtils.getFileMD5(resZipFile), resourceBean.getMd5())) {
            // Completing without onNext means no download is started.
            emitter.onComplete();
            return;
        }

        // Anything stale is removed so the new download and unzip start fresh.
        if (resZipFile.exists()) {
            resZipFile.delete();
        }
        if (resDirFile.exists()) {
            resDirFile.delete();
        }
        // The bean now carries the local target path that onResourceInfo passes to downloadFile.
        resourceBean.setResFile(resZipPath);
        emitter.onNext(resourceBean);
        emitter.onComplete();
    }

    private void downloadFile(String url, String filePath) {
        PluginDownloader.getInstance().download(url, new File(filePath), new PluginDownloader.DownloadListener() {
            @Override
            public void onStart() {
                com.orhanobut.logger.Logger.d("download resource file start");
            }

            @Override
            public void onProgress(long totalSize, int progress) {

            }

            @Override
            public void onFinish(String filePath) {
                // A file whose MD5 does not match is deleted and not retried.
                if (matchesExpectedMd5(filePath)) {
                    unzipResource(filePath, getResPath(resDirName));
                } else {
                    com.orhanobut.logger.Logger.e("resource file md5 mismatch");
                    new File(filePath).delete();
                }
            }

            @Override
            public void onError(String error) {
                retryCount ++;
                // Starting from 0, this allows up to five retries, each posted to the main handler
                // 2000 ms later.
                if (retryCount <= 5) {
                    HandlerUtils.getMainHandler().postDelayed(() -> {
                        retryDownload(url, filePath);
                    }, 2000);
                }
            }

            private void retryDownload(String url1, String filePath1) {
                ResourceManager.this.downloadFile(url1, filePath1);
            }
        });
    }

    private boolean matchesExpectedMd5(String filePath) {
        String expected = resMd5;
        // An empty expected value or an empty path always fails the check, so the downloaded file
        // is then deleted.
        if (TextUtils.isEmpty(expected) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        String actual = FileUtils.getFileMD5(new File(filePath));
        // Compared case-insensitively, so uppercase and lowercase hex digests match.
        return actual != null && actual.equalsIgnoreCase(expected);
    }

    private void unzipResource(String resZipPath, String destDir) {
        // The unzip runs on the IO scheduler; success and errors are only logged.
        Observable.create((io.reactivex.ObservableOnSubscribe<Boolean>) emitter -> {
            doUnzip(resZipPath, destDir, emitter);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnError(ResourceManager::onUnzipError)
                .subscribe(ResourceManager::onUnzipDone);
    }

    private static void doUnzip(String resZipPath, String destDir, io.reactivex.ObservableEmitter<Boolean> emitter) throws Exception {
        ZipUtils.unzip(resZipPath, destDir);
        emitter.onNext(true);
        emitter.onComplete();
    }

    private static void onUnzipError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private static void onUnzipDone(Boolean result) throws Exception {
        com.orhanobut.logger.Logger.d("unzip resource file done!");
    }
}
