package com.meldatra.tmyl.presenter;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.meldatra.tmyl.bean.response.OssToken;
import com.meldatra.tmyl.comm.OssUploader;
import com.meldatra.tmyl.comm.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the local files of an anchor application, one after another, under "user/<uid>/<name>".
 * The keys handed back are "<uid>/<name>", in the order of the paths; the first failure stops.
 */
final class AnchorUpload {

    interface Done {
        void onUploaded(List<String> keys);

        void onFailed(String message);
    }

    private AnchorUpload() {
    }

    static void upload(Context context, OssToken token, List<String> paths, Done done) {
        next(context, token, new ArrayList<>(paths), new ArrayList<String>(), done);
    }

    private static void next(final Context context, final OssToken token, final List<String> paths,
                             final List<String> keys, final Done done) {
        if (paths.isEmpty()) {
            done.onUploaded(keys);
            return;
        }
        File file = new File(paths.remove(0));
        final String key = UserManager.getInstance().getUser().getId() + "/" + file.getName();
        OssUploader.upload(context, token, file, "user/" + key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                keys.add(key);
                next(context, token, paths, keys, done);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                done.onFailed(serviceException != null ? serviceException.getMessage()
                        : clientException != null ? clientException.getMessage() : null);
            }
        });
    }
}
