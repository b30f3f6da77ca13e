/*
 * Runs the album-photo step of anchor verification. A three-column grid starts with a single add
 * tile. Tapping it opens a one-photo picker; the picked image is cropped square into a new cache
 * file and compressed, and the compressed paths are inserted ahead of the add tile. Tapping a
 * photo opens a viewer that can delete it and returns its index. Next needs at least two photos,
 * then fetches an upload token through the presenter's model and gives the token reply the
 * adapter's list, while the view callbacks below show progress, errors or post the event for step
 * three.
 */
package com.meldatra.tmyl.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.bus.EventBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.transformer.RxTransformer;
import com.comm.lib.util.FileUtil;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseMvpFragment;
import top.zibin.luban.Luban;
import top.zibin.luban.CompressResult;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.rxbus.AnchorAuthEvent;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.contract.AnchorAuthStep2Contract;
import com.meldatra.tmyl.glide.GlideEngine;
import com.meldatra.tmyl.model.AnchorAuthStep2Model;
import com.meldatra.tmyl.presenter.AnchorAuthStep2Presenter;
import com.meldatra.tmyl.presenter.AnchorAuthStep2Presenter.UploadTokenReply;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.meldatra.tmyl.view.adapter.AnchorAuthStep2Adapter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传相册照片
 */
public class AnchorAuthStep2Fragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener, AnchorAuthStep2Contract.AnchorAuthStep2View {
    @BindView(R.id.anchorauthstep2_recyclerview)
    RecyclerView anchorauthstep2Recyclerview;
    @BindView(R.id.anchorauthstep2_next)
    Button anchorauthstep2Next;

    /**
     * Backs the grid. The add tile stays last because new photos are inserted at index 0.
     */
    private AnchorAuthStep2Adapter photoAdapter;

    /**
     * Target file for the cropper; it is reassigned from the crop output when the crop result
     * arrives.
     */
    private File cropFile;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchorauthstep2;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new AnchorAuthStep2Presenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list starts with one bean flagged as the add tile.
        List<MediaChoseBean> data = new ArrayList<>();
        MediaChoseBean addBean = new MediaChoseBean();
        addBean.setAddTag(true);
        data.add(addBean);
        photoAdapter = new AnchorAuthStep2Adapter(data);
        photoAdapter.setOnItemClickListener(this);
        // Three columns per row.
        anchorauthstep2Recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        anchorauthstep2Recyclerview.setAdapter(photoAdapter);
    }

    @OnClick(R.id.anchorauthstep2_next)
    public void onViewClicked() {
        // The count includes the add tile, so a size under 3 means fewer than two photos. One
        // photo plus the tile gives 2 and is refused; two photos give 3 and pass.
        if (photoAdapter.getData().size() < 3) {
            DialogHelper.getInstance();
            ToastUtil.showToastRes(getActivity(), R.string.upload_album_pic_des);
            return;
        }
        AnchorAuthStep2Presenter step2Presenter = (AnchorAuthStep2Presenter) presenter;
        // The reply receives the adapter's list, add tile included.
        List<MediaChoseBean> data = photoAdapter.getData();
        ((AnchorAuthStep2Model) step2Presenter.model).getOssToken()
                .compose(RxTransformer.applySchedulers((LifecycleProvider) step2Presenter.getView()))
                .subscribe(new UploadTokenReply(step2Presenter, data));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MediaChoseBean mcb = (MediaChoseBean) photoAdapter.getData().get(position);
        if (mcb.isAddTag()) {
            // Request code 1 routes the picker result to the first case of onActivityResult.
            com.huantansheng.easyphotos.builder.AlbumBuilder albumBuilder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(this, GlideEngine.getInstance());
            // The picker is given the app's file provider authority before it starts.
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
            albumBuilder.start(1);
        } else {
            // The viewer gets the local path, the grid position and delete permission. Request
            // code 3 returns here with picIndex, which names the photo to remove.
            Bundle bd = new Bundle();
            bd.putBoolean("isLocalPhoto", true);
            bd.putBoolean("isDelEnable", true);
            bd.putInt("picIndex", position);
            bd.putString("url", ((MediaChoseBean) photoAdapter.getData().get(position)).getImagePath());
            startActivityForResult(new Intent(getActivity(), PhotoViewActivity.class).putExtras(bd), 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored for every request code.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    // An empty pick does nothing, and only the first chosen path is cropped.
                    if (resultPaths.size() > 0) {
                        //裁剪
                        cropFile = new File(
                                FileUtil.getImageCacheDir(getActivity()).getAbsolutePath()
                                        + File.separator + FileUtil.createFileName()
                        );
                        UCrop.Options options = new UCrop.Options();
                        // 修改标题栏颜色
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        // 修改状态栏颜色
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                        // The crop is fixed at a 1:1 ratio, and its result comes back under
                        // UCrop.REQUEST_CROP.
                        UCrop.of(Uri.fromFile(new File(resultPaths.get(0))), Uri.fromFile(cropFile))
                                .withAspectRatio(1, 1)
                                .withOptions(options)
                                .start(getActivity(), this);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    //进行图片压缩
                    // The crop result names its output, which stays valid if the screen was
                    // recreated meanwhile.
                    cropFile = new File(UCrop.getOutput(data).getPath());
                    String orPath = cropFile.getAbsolutePath();
                    // The loading dialog stays up until handleZipResult dismisses it.
                    showLoadingDialog(R.string.zipping);
                    Luban.Builder zipBuilder = Luban.with(getActivity())
                            .load(orPath);
                    zipBuilder.loggingEnabled = true;
                    zipBuilder.setCompressListener(result -> handleZipResult(result));
                    // Default settings are applied before the build and launch; the outcome
                    // arrives in handleZipResult.
                    zipBuilder.withDefaults().build().launch();
                    break;
                case 3:
                    //删除图片
                    int picIndex = data.getIntExtra("picIndex", 0);
                    // If the viewer returns no index, picIndex is 0.
                    photoAdapter.remove(picIndex);
                    break;
            }
        }
    }

    private void handleZipResult(CompressResult result) {
        // The compress dialog is dismissed first, whatever the outcome.
        dismissProgressDialog();
        if (result.paths.size() > 0) {
            List<MediaChoseBean> list = new ArrayList<>();
            MediaChoseBean mediaChoseB = null;
            // Each compressed path becomes its own bean without the add flag.
            for (String path : result.paths) {
                mediaChoseB = new MediaChoseBean();
                mediaChoseB.setImagePath(path);
                list.add(mediaChoseB);
            }
            // New photos go in front of the existing ones, which keeps the add tile last. For
            // example, [A, add] with one result B becomes [B, A, add].
            photoAdapter.addData(0, list);
            // Refreshes the last item, which is the add tile.
            photoAdapter.notifyItemChanged(photoAdapter.getData().size() - 1);
        } else {
            // No compressed output produces an error toast, and the grid is left unchanged.
            DialogHelper.getInstance();
            ToastUtil.showToastRes(getActivity(), R.string.error_pic_zipping);
        }
    }

    @Override
    public final void showUploadingLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public final void showUploadError(String message) {
        dismissProgressDialog();
        DialogHelper.getInstance();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public final void onUploadSuccess() {
        // Closes the upload dialog, then posts 3 to move past this step.
        dismissProgressDialog();
        //通知界面刷新
        EventBus.post(new AnchorAuthEvent(3));
    }
}
