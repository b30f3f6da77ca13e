// Stand-in for EasyPhotos' picker screen: lets the system chooser pick images (or videos, when the
// filter asks for them), copies each into the cache so it has a file path, and returns them in
// EasyPhotos' result extras. Needs an <activity> entry in the manifest.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_MULTIPLE = "easyPhotosMultiple";
    public static final String EXTRA_COUNT = "easyPhotosCount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            List<String> types = com.huantansheng.easyphotos.setting.Setting.filterTypes;
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(types != null && types.contains("video") ? "video/*" : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int k = 0; k < data.getClipData().getItemCount(); k++) {
                uris.add(data.getClipData().getItemAt(k).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<Photo> photos = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        int count = getIntent().getIntExtra(EXTRA_COUNT, Integer.MAX_VALUE);
        if (uris.size() > count) {
            uris = uris.subList(0, count);
        }
        for (Uri uri : uris) {
            String type = getContentResolver().getType(uri);
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri, photos.size());
            if (path != null) {
                photos.add(new Photo(new File(path).getName(), uri, path, type));
                paths.add(path);
            }
        }
        setResult(RESULT_OK, new Intent()
                .putParcelableArrayListExtra("keyOfEasyPhotosResult", photos)
                .putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths));
        finish();
    }

    private String copyToCache(Uri uri, int index) {
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
