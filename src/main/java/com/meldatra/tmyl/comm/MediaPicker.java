/*
 * Opens the EasyPhotos album from an activity or a fragment, for several photos, a single photo or
 * one video, and compresses picked photos with Luban. Every public picker goes through
 * requestStoragePermissionThen. That method runs the launch lambda at once when all three
 * permissions are held. Otherwise it first shows a confirm dialog and runs the lambda only on the
 * right button. The selection returns later under the caller's request code. The long passed into
 * each launcher is always 0 and none of them reads it. The short methods at the end only delegate
 * to the longer ones.
 */
package com.meldatra.tmyl.comm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import top.zibin.luban.CompressResult;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.glide.GlideEngine;
import com.meldatra.tmyl.utils.FileProviderUtils;
import com.meldatra.tmyl.view.widget.dialog.CommBtnLeftAndRightDialog;

import java.util.ArrayList;
import java.util.List;

public class MediaPicker {

    /**
     * The dialog is skipped only when every one of these three is already held; missing any one
     * shows it.
     */
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * This method never requests permissions itself. Confirming the dialog runs the listener
     * whatever the permission state is, the left button runs nothing, and a null listener makes
     * both paths no-ops.
     */
    private static void requestStoragePermissionThen(Activity context, final CountdownTimer.TickListener listener) {
        boolean granted = permissions.dispatcher.PermissionUtils.hasSelfPermissions(context, storagePermissions);
        if (!granted) {
            // The title and body come from resources. The subtitle and the two button labels are
            // literal strings; the left one is the cancel button and the right one is the confirm
            // button.
            ToastHelper.getDialogHelper().showConfirmDialog(context, context.getString(R.string.hint_permission),
                    "该功能需要部分权限才能继续操作",
                    context.getString(R.string.des_permission_store),
                    "取消",
                    "确定",
                    new CommBtnLeftAndRightDialog.OnBtnClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            if (null != listener) {
                                listener.doNext(0L);
                            }
                        }
                    });
        } else {

            if (null != listener) {
                listener.doNext(0L);
            }
        }
    }

    /**
     * No count is set here, unlike launchPhotoPickerWithMax.
     */
    private static void launchPhotoPicker(Activity context, int requestCode, long doNext) {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getAuthority())
                .start(requestCode);
    }

    public static void pickPhotos(final Activity context, final int requestCode) {
        requestStoragePermissionThen(context, doNext -> {
            launchPhotoPicker(context, requestCode, doNext);
        });
    }

    /**
     * Same album as launchPhotoPicker but built from the fragment. The permission check before it
     * uses the fragment's activity.
     */
    private static void launchPhotoPickerFragment(Fragment context, int requestCode, long doNext) {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getAuthority())
                .start(requestCode);
    }

    public static void pickPhotosFromFragment(final Fragment context, final int requestCode) {
        requestStoragePermissionThen(context.getActivity(), doNext -> {
            launchPhotoPickerFragment(context, requestCode, doNext);
        });
    }

    /**
     * Fragment counterpart of the single-photo album with no count set.
     */
    private static void launchSinglePhotoFragment(Fragment context, int requestCode, long doNext) {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getAuthority())
                .start(requestCode);
    }

    public static void pickSinglePhotoFromFragment(final Fragment context, final int requestCode) {
        requestStoragePermissionThen(context.getActivity(), doNext -> {
            launchSinglePhotoFragment(context, requestCode, doNext);
        });
    }

    /**
     * max goes to setCount, while the single-photo variants below pass it to setPictureCount
     * instead.
     */
    private static void launchPhotoPickerWithMax(Activity context, int max, int requestCode, long doNext) {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getAuthority())
                .setCount(max)
                .start(requestCode);
    }

    /**
     * The single-photo variants pass false instead of true as the second argument and call aov()
     * then setPictureCount(max), where the multi variant calls setCount(max).
     */
    private static void launchSinglePhotoPickerWithMax(Activity context, int max, int requestCode, long doNext) {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getAuthority())
                .aov()
                .setPictureCount(max)
                .start(requestCode);
    }

    /**
     * Shows the permission dialog if needed, then opens the multi-photo album limited to max.
     */
    public static void pickPhotosWithMax(final Activity context, final int max, final int requestCode) {
        requestStoragePermissionThen(context, doNext -> {
            launchPhotoPickerWithMax(context, max, requestCode, doNext);
        });
    }

    /**
     * Despite the name, max can be above 1; it is passed straight to setPictureCount.
     */
    public static void pickSinglePhotoWithMax(final Activity context, final int max, final int requestCode) {
        requestStoragePermissionThen(context, doNext -> {
            launchSinglePhotoPickerWithMax(context, max, requestCode, doNext);
        });
    }

    /**
     * Fragment version of pickSinglePhotoWithMax; the permission check runs against getActivity().
     */
    public static void pickSinglePhotoWithMaxFragment(final Fragment context, final int max, final int requestCode) {
        requestStoragePermissionThen(context.getActivity(), doNext -> {
            launchSinglePhotoFragmentWithMax(context, max, requestCode, doNext);
        });
    }

    private static void launchSinglePhotoFragmentWithMax(Fragment context, int max, int requestCode, long doNext) {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, false, false, GlideEngine.getInstance())
                .setFileProviderAuthority(FileProviderUtils.getAuthority())
                .aov()
                .setPictureCount(max)
                .start(requestCode);
    }

    public static void compressPhotoPaths(Context context,
                                          List<Photo> resultPhotos,
                                          top.zibin.luban.OnCompressListener onCompressListener) {
        // Paths keep the order of resultPhotos, and an empty list yields an empty load.
        List<String> paths = new ArrayList<>();
        for (Photo photo : resultPhotos) {
            paths.add(photo.path);
        }

        // ignoreBy(100) leaves files under 100 KB uncompressed, and setFocusAlpha(true) keeps the
        // alpha channel. Results reach onCompressListener as the library reports them.
        top.zibin.luban.Luban.with(context).load(paths)
                .setFocusAlpha(true)
                .setCompressListener(onCompressListener)
                .ignoreBy(100)
                .build().launch();
    }

    /** compressPhotoPaths for callers that take the result as a CompressResult. */
    public static void compressPhotos(Context context, List<Photo> photos, CompressCallback callback) {
        compressPhotoPaths(context, photos, callback::onCompressed);
    }

    /**
     * Delegates to compressPhotos unchanged.
     */
    public static void compress(Context context, List<Photo> photos, CompressCallback callback) {
        compressPhotos(context, photos, callback);
    }

    /**
     * Has one abstract method, so a lambda or method reference can serve as the Luban listener in
     * compressPhotos.
     */
    public interface CompressCallback {
        void onCompressed(CompressResult result);
    }

    // The names other screens open the picker by.
    /** Picks one video of at most maxSeconds; the result comes back under requestCode. */
    public static void selectMedia(final Activity context, final int maxSeconds, final int requestCode) {
        // The filter and duration go into the library's static Setting fields between createAlbum
        // and start. Being static, they stay set in the process until something writes them again.
        requestStoragePermissionThen(context, doNext -> {
            com.huantansheng.easyphotos.builder.AlbumBuilder builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, GlideEngine.getInstance());
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = FileProviderUtils.getAuthority();
            com.huantansheng.easyphotos.setting.Setting.filterTypes = java.util.Collections.singletonList("video");
            // The multiply is done in long, so the seconds become milliseconds without int
            // overflow; for example 15 becomes 15000.
            com.huantansheng.easyphotos.setting.Setting.videoMaxSecond = maxSeconds * 1000L;
            builder.start(requestCode);
        });
    }

    /** Picks one video of at most maxSeconds into a fragment; the result comes back under requestCode. */
    public static void pick(final Fragment context, final int maxSeconds, final int requestCode) {
        // Same video setup as selectMedia, but the album is built from the fragment.
        requestStoragePermissionThen(context.getActivity(), doNext -> {
            com.huantansheng.easyphotos.builder.AlbumBuilder builder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(context, GlideEngine.getInstance());
            com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = FileProviderUtils.getAuthority();
            com.huantansheng.easyphotos.setting.Setting.filterTypes = java.util.Collections.singletonList("video");
            com.huantansheng.easyphotos.setting.Setting.videoMaxSecond = maxSeconds * 1000L;
            builder.start(requestCode);
        });
    }

    /**
     * Each one-liner forwards to a longer method. The Activity pickPhoto uses a single-photo album
     * with count 1, while the Fragment pickPhoto sets no count. pick(Activity, int) opens photos,
     * whereas pick(Fragment, int, int) opens video.
     */
    public static void pickPhotos(Activity context, int max, int requestCode) { pickPhotosWithMax(context, max, requestCode); }
    public static void pickPhoto(Activity context, int requestCode) { pickSinglePhotoWithMax(context, 1, requestCode); }
    public static void pickPhoto(Fragment context, int requestCode) { pickSinglePhotoFromFragment(context, requestCode); }
    public static void pickImage(Activity context, int requestCode) { pickPhoto(context, requestCode); }
    public static void pick(Activity context, int requestCode) { pickPhoto(context, requestCode); }
    public static void openPicker(Activity context, int requestCode) { pickPhoto(context, requestCode); }
}
