/*
 * Shows the current user's album in a four-column grid and lets the user add or delete photos. An
 * add tile opens the image picker; the picked photo is cropped to a square in a cache file,
 * compressed, then passed to MediaPresenter.uploadPhoto. Tapping a photo opens PhotoViewActivity
 * with deleting allowed, and a delete result is sent to the presenter by image path. The add and
 * delete successes replace the grid's data with the list the presenter returns.
 */
package com.meldatra.tmyl.view.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.utils.FileUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import top.zibin.luban.CompressResult;
import top.zibin.luban.Luban;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.MediaKeyRequest;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MediaContract;
import com.meldatra.tmyl.presenter.MediaPresenter;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.meldatra.tmyl.view.adapter.MyAlbumAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyAlbumActivity extends BaseActivity2 implements OnItemClickListener, MediaContract.MediaView {

    @BindView(R.id.myalbum_recyclerview)
    RecyclerView myalbumRecyclerview;
    @BindView(R.id.myalbum_img)
    ImageView myalbumImg;

    private MyAlbumAdapter albumAdapter;

    @Override
    public BasePresenter createPresenter() {
        return createMediaPresenter();
    }

    public MediaPresenter createMediaPresenter() {
        return new MediaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myalbum;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.myalbum));
        // The placeholder image depends on gender: male users get the normal variant, all others
        // the other one.
        myalbumImg.setImageResource(UserManager.getInstance().getUser().getGender() == Gender.MALE ? R.drawable.img_myalbum_temp_normal : R.drawable.img_myalbum_temp);
        // The presenter builds the grid list from the stored user's albums; items with isAddTag
        // set act as add tiles.
        albumAdapter = new MyAlbumAdapter(R.layout.item_reportpic, ((MediaPresenter) mPresenter).buildMediaList(UserManager.getInstance().getUser().getAlbums()));
        albumAdapter.setOnItemClickListener(this);
        myalbumRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        myalbumRecyclerview.setAdapter(albumAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (albumAdapter.getData().get(position).isAddTag()) {
            // An add tile at index 6 or later is ignored; for example, six photos followed by the
            // add tile at index 6 returns here. At index 5 or below the picker opens for one
            // image.
            if (position >= 6) return;
            MediaPicker.pickImage(this, 1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLocalPhoto", true);
            bundle.putBoolean("isDelEnable", true);
            // The viewer returns picIndex on delete, and case 3 uses it to find the image path
            // again.
            bundle.putInt("picIndex", position);
            bundle.putString("url", albumAdapter.getData().get(position).getImagePath());
            openActivityForResult(PhotoViewActivity.class, bundle, 3);
        }
    }

    /**
     * Output file for the crop, given a random name in the image cache directory.
     */
    private File cropOutputFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled results are ignored for all three request codes.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // Only the first picked photo is cropped; an empty result does nothing.
                    if (resultPhotos.size() > 0) {
                        cropOutputFile = new File(FileUtils.getImageCacheDir(this).getAbsolutePath() + File.separator + FileUtils.randomFileName());
                        UCrop.Options options = new UCrop.Options();
                        // 顶部栏颜色
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        // 状态栏颜色
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        // 顶部栏控件颜色
                        options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                        // withAspectRatio(1, 1) forces a square crop. UCrop returns its result
                        // under UCrop.REQUEST_CROP.
                        UCrop.of(resultPhotos.get(0).uri, Uri.fromFile(cropOutputFile)).withAspectRatio(1, 1).withOptions(options).start(this);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    // Reads the output file from the crop result, which stays valid even if the
                    // activity was recreated meanwhile.
                    compressAlbumPhoto(UCrop.getOutput(data).getPath());
                    break;
                case 3:
                    // Falls back to index 0 when the viewer sends no index.
                    int picIndex = data.getIntExtra("picIndex", 0);
                    ((MediaPresenter) mPresenter).deletePhoto(new MediaKeyRequest(albumAdapter.getData().get(picIndex).getImagePath()));
                    break;
            }

        }
    }

    /**
     * Compresses the cropped file with Luban while a loading dialog shows. ignoreBy(100L) sets the
     * size below which Luban leaves a file unchanged.
     */
    private void compressAlbumPhoto(String fileName) {
        showLoading(R.string.zipping);
        Luban.with(getActivity())
                .load(fileName)
                .setCompressEnabled(true)
                .setCompressListener(this::onCompressed)
                .ignoreBy(100L)
                .build()
                .launch();
    }

    /**
     * Uploads only the first compressed path. An empty result hides the loading dialog and shows a
     * compression error toast instead.
     */
    private void onCompressed(CompressResult result) {
        hideLoading();
        if (result.paths.size() > 0) {
            ((MediaPresenter) mPresenter).uploadPhoto(result.paths.get(0));
        } else {
            ToastHelper.toast().showRes(getActivity(), R.string.error_pic_zipping);
        }

    }

    @Override
    public void onUploadStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onUploadFailed(String message) {
        hideLoading();
        ToastHelper.toast().showText(this, message);
    }

    @Override
    public void onAddPhotoSuccess(List<MediaChoseBean> beanList) {
        hideLoading();
        albumAdapter.setNewData(beanList);
    }

    @Override
    public void onDeletePhotoStart() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onDeletePhotoFailed(String message) {
        hideLoading();
        ToastHelper.toast().showText(this, message);
    }

    @Override
    public void onDeletePhotoSuccess(List<MediaChoseBean> beanList) {
        hideLoading();
        albumAdapter.setNewData(beanList);
    }
}
