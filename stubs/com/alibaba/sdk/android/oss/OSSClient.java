// Stand-in for the Alibaba Cloud OSS SDK's client: an upload PUTs the file over HTTP to the
// endpoint the token names, at <endpoint>/<bucket>/<objectKey> (the backend stand-in keeps it there
// and serves it back), then reports success, or a ClientException when the file cannot be read,
// the endpoint is not reached or it answers an error.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

public class OSSClient {
    private final String endpoint;
    private final Handler main = new Handler(Looper.getMainLooper());

    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
    }

    public void asyncPutObject(final PutObjectRequest request, final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        new Thread(() -> {
            try {
                byte[] file = Files.readAllBytes(Paths.get(request.getUploadFilePath()));
                HttpURLConnection put = (HttpURLConnection) new URL(endpoint + "/" + request.getBucketName() + "/" + request.getObjectKey()).openConnection();
                put.setRequestMethod("PUT");
                put.setDoOutput(true);
                put.setFixedLengthStreamingMode(file.length);
                try (OutputStream out = put.getOutputStream()) {
                    out.write(file);
                }
                int status = put.getResponseCode();
                if (status / 100 != 2) throw new IOException("the media store answered " + status + " " + put.getResponseMessage());
                PutObjectResult result = new PutObjectResult(status, put.getHeaderField("ETag"), put.getHeaderField("x-oss-request-id"));
                put.disconnect();
                main.post(() -> callback.onSuccess(request, result));
            } catch (IOException | RuntimeException e) {
                ClientException error = new ClientException("upload failed: " + e.getMessage(), e);
                main.post(() -> callback.onFailure(request, error, null));
            }
        }).start();
    }
}
