package com.meldatra.tmyl.view.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Button;

import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * Shows one picture ("url": a local path when "isLocalPhoto", else a media key). With
 * "isDelEnable" a delete button returns RESULT_OK carrying the caller's "picIndex".
 */
public class PhotoViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photoview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String url = extras.getString("url");
        ImageView img = (ImageView) findViewById(R.id.photoview_img);
        if (extras.getBoolean("isLocalPhoto")) {
            ImageLoader.loadFile(url, img);
        } else {
            ImageLoader.load(url, img);
        }
        img.setOnClickListener(v -> finish());
        Button del = (Button) findViewById(R.id.photoview_del);
        del.setVisibility(extras.getBoolean("isDelEnable") ? View.VISIBLE : View.GONE);
        del.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("picIndex", extras.getInt("picIndex", 0));
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
