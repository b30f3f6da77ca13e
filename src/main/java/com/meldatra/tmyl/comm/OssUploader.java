package com.meldatra.tmyl.comm;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.meldatra.tmyl.bean.response.OssToken;

import java.io.File;

/** Uploads a file to object storage with the temporary credentials the backend hands out. */
public class OssUploader {

    public static void upload(Context context, OssToken token, File file, String objectKey,
                              OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(
                token.getAccessKeyId(), token.getAccessKeySecret(), token.getSecurityToken());
        OSSClient client = new OSSClient(context.getApplicationContext(), token.getEndpoint(), credentials);
        client.asyncPutObject(new PutObjectRequest(token.getBucket(), objectKey, file.getAbsolutePath()), callback);
    }
}
