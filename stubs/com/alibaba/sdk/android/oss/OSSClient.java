// Stand-in for the Alibaba Cloud OSS SDK's client. No storage service is reached: an upload
// copies the file into the app's files folder under oss/<bucket>/<key>, then reports success
// (or a ClientException when the file cannot be read).
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

public class OSSClient {
    private final File root;
    private final Handler main = new Handler(Looper.getMainLooper());

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        root = new File(context.getFilesDir(), "oss");
    }

    public void asyncPutObject(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
            try {
                target.getParentFile().mkdirs();
                Files.copy(new File(request.getUploadFilePath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                PutObjectResult result = new PutObjectResult(200, Long.toHexString(target.length()), UUID.randomUUID().toString());
                main.post(() -> callback.onSuccess(request, result));
            } catch (IOException | RuntimeException e) {
                ClientException error = new ClientException("upload failed: " + e.getMessage(), e);
                main.post(() -> callback.onFailure(request, error, null));
            }
        }).start();
    }
}
