package com.meldatra.tmyl.presenter;

import com.meldatra.tmyl.bean.request.SaveRegRequest;
import com.meldatra.tmyl.helper.FileDownloader;

import java.io.File;

/**
 * Download of a WeChat avatar during registration: once it is on disk, registration goes on with
 * it as the head picture.
 */
public class RegisterUploadCallback implements FileDownloader.DownloadListener {
    private final RegisterPresenter presenter;
    private final SaveRegRequest request;
    private final String loginType;
    private final String avatarKey;
    private final File avatarFile;

    public RegisterUploadCallback(RegisterPresenter presenter, SaveRegRequest request, String loginType,
                                  String avatarKey, File avatarFile) {
        this.presenter = presenter;
        this.request = request;
        this.loginType = loginType;
        this.avatarKey = avatarKey;
        this.avatarFile = avatarFile;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long downSize, int totalSize) {
    }

    @Override
    public void onFinish(String savePath) {
        presenter.saveRegInfo(request, avatarFile);
    }

    @Override
    public void onError(String error) {
        presenter.getView().showRegisterError(error);
    }
}
