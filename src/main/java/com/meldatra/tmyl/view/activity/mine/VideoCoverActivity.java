/*
 * Screen for uploading a 15–30 second video cover and showing its review state. On start the
 * presenter is asked for the current cover, and showFoundVideoCover stores the reply in
 * coverResponse and videoPath and switches the layout by review type. A picked video passes
 * through onActivityResult, which checks its length and hands it to the presenter for compression;
 * the callbacks hideLoading, showProgress and showCoverTitle or showCoverUrl open, update and
 * close the progress dialog. Every click on the three bound views passes through the
 * clickExecution throttle before handleViewClick acts on videoPath and coverResponse.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.CheckType;
import com.meldatra.tmyl.bean.request.FindVideoCoverRequest;
import com.meldatra.tmyl.bean.request.UpdateVideoCoverRequest;
import com.meldatra.tmyl.bean.response.FindVideoCoverResponse;
import com.meldatra.tmyl.bean.response.UpdateVideoCoverResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.VideoCoverContract;
import com.meldatra.tmyl.presenter.VideoCoverPresenter;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.base.BaseActivity2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class VideoCoverActivity extends BaseActivity2<VideoCoverPresenter> implements VideoCoverContract.View2 {

    @BindView(R.id.coverTitle)
    TextView coverTitle;
    @BindView(R.id.cover_top)
    RelativeLayout coverTop;
    @BindView(R.id.no_video)
    LinearLayout noVideo;
    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.yes_video)
    RelativeLayout yesVideo;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.video_type)
    TextView videoType;
    /**
     * Video shown on screen, either a URL from the lookup or a local path from compression. The
     * play and submit clicks read it.
     */
    private String videoPath;
    /**
     * Created anew by showCompressDialog each time compression starts; it is null before the first
     * one, so every user checks it first.
     */
    private MaterialDialog progressDialog;

    /**
     * Null until a lookup with review info arrives, and reset to null when submit clears the
     * screen. Null lets no_video open the picker and submit upload.
     */
    FindVideoCoverResponse coverResponse;

    @Override
    public VideoCoverPresenter createPresenter() {
        return new VideoCoverPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("视频封面");

        mPresenter.findVideoCover(new FindVideoCoverRequest());
    }

    /**
     * Describes onViewClicked and is built once in the static block; clickExecution reads the
     * method and its annotations from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    @OnClick({R.id.no_video, R.id.video_play, R.id.submit})
    public void onViewClicked(View view) {
        // 点击事件经由防重复点击切面分发
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        // The same View is passed directly and inside the join point's arguments, where the
        // throttle looks for it.
        clickExecution(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && requestCode == 1) {
            ArrayList<Photo> selectedPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first selected item is used.
            if (selectedPhotos.size() > 0) {
                // Milliseconds are truncated to whole seconds, so 30 999 ms gives 30 and passes,
                // while 14 999 ms gives 14 and is rejected. A missing duration gives 0 and is
                // rejected too.
                int videoDuration = getVideoDuration(selectedPhotos.get(0).path) / 1000;
                if (videoDuration > 30 || videoDuration < 15) {
                    ToastHelper.getInstance().show(getActivity(), "视频长度为15-30秒，请重新上传");
                } else {
                    mPresenter.compressVideo(selectedPhotos.get(0).path);
                }
            }
        }
    }

   /**
    * May return null when no frame can be taken; showCoverTitle then leaves the layout unchanged.
    */
   private Bitmap createVideoThumbnail(String path) {
       MediaMetadataRetriever mmr = new MediaMetadataRetriever();
       mmr.setDataSource(path);
       return mmr.getFrameAtTime();
   }

    /**
     * Duration in milliseconds, or 0 if the metadata key is missing or not numeric.
     */
    private int getVideoDuration(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);
        try {
            // Integer.parseInt(null) also throws NumberFormatException, so a missing key falls
            // into the same catch.
            return Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showSubmitting() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showWarning(String message) {
        dismissLoading();
        ToastHelper.getInstance().show(getActivity(), message);
    }

    @Override
    public void showUpdatedVideoCover(UpdateVideoCoverResponse response) {
        dismissLoading();
        // Only an existing local file is removed; a path that is a URL never exists as a File and
        // is left alone.
        File file = new File(videoPath);
        if (file.exists()) {
            file.delete();
        }
        ToastHelper.getInstance().show(getActivity(),"上传成功，等待审核");
        finish();
    }

    /**
     * Despite its name this shows the loading indicator: the presenter calls it when the cover
     * lookup starts, and showFoundVideoCover or showErrorMessage hides it.
     */
    @Override
    public void hideSubmitting() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        dismissLoading();
        ToastHelper.getInstance().show(getActivity(), errorMessage);
    }

    /**
     * Opens the compression dialog, which showProgress fills and showCoverTitle or showCoverUrl
     * dismisses.
     */
    @Override
    public void hideLoading() {
        showCompressDialog();
    }

    @Override
    public void showCoverUrl(String url) {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        // Records the result without refreshing the preview, unlike showCoverTitle.
        videoPath=url;
    }

    @Override
    public void showProgress(float percent) {
        if(progressDialog!=null&&progressDialog.isShowing()){
            // The fraction is scaled to the dialog's 0–100 range; 0.425 becomes 42 after
            // truncation.
            progressDialog.setProgress((int) (percent*100));
        }
    }

    @Override
    public void showCoverTitle(String title) {
        if(progressDialog!=null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The argument is used as the compressed video's path, both for the preview frame and for
        // the later upload.
        videoPath = title;
        Bitmap bitmap = createVideoThumbnail(videoPath);
        if (bitmap != null) {
            noVideo.setVisibility(View.GONE);
            yesVideo.setVisibility(View.VISIBLE);
            videoImage.setImageBitmap(bitmap);
            videoPlay.setVisibility(View.VISIBLE);
            // The review badge left over from the lookup is hidden for the newly chosen video.
            videoType.setVisibility(View.GONE);
        }
    }

    /**
     * Determinate dialog with a maximum of 100 and its min/max label shown; it cannot be
     * cancelled.
     */
    private void showCompressDialog(){
        progressDialog = new MaterialDialog.Builder(getActivity())
                .title(R.string.video_compressing)
                .contentGravity(GravityEnum.CENTER)
                .progress(false,100,true)
                .cancelable(false)
                .show();
    }

    @Override
    public void showFoundVideoCover(FindVideoCoverResponse coverTitle) {
        dismissLoading();
        // Without review info, coverResponse and the layout are left as they were.
        if(coverTitle==null||coverTitle.getCheckVideo()==null){
            return;
        }
        this.coverResponse=coverTitle;
        // The stored cover is preferred for playback; each branch below falls back to the review
        // video's URL when it is empty.
        videoPath=coverTitle.getVideoCover();

        // The branches differ only in badge text and colour and in the submit button. ACTION makes
        // submit unclickable, while PASS and REJECT turn it into a replace button. Any other type
        // leaves the layout untouched.
        if (coverTitle.getCheckVideo().getType() == CheckType.ACTION) {
            if(TextUtils.isEmpty(coverTitle.getVideoCover())){
                videoPath=coverTitle.getCheckVideo().getUrl();
            }
            noVideo.setVisibility(View.GONE);
            yesVideo.setVisibility(View.VISIBLE);
            // The preview loads from the review video's URL, not from videoPath.
            ImageLoader.loadImage(coverTitle.getCheckVideo().getUrl(),videoImage);
            videoPlay.setVisibility(View.VISIBLE);
            videoType.setVisibility(View.VISIBLE);
            videoType.setText("审核中");
            videoType.setBackgroundResource(R.drawable.bg_video_cover_shenghe);
            submit.setBackgroundResource(R.drawable.bg_video_cover_shenghe3);
            submit.setClickable(false);
            submit.setText("审核中，暂不能上传");
        } else if (coverTitle.getCheckVideo().getType() == CheckType.PASS) {
            if(TextUtils.isEmpty(coverTitle.getVideoCover())){
                videoPath=coverTitle.getCheckVideo().getUrl();
            }
            noVideo.setVisibility(View.GONE);
            yesVideo.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(coverTitle.getCheckVideo().getUrl(),videoImage);
            videoPlay.setVisibility(View.VISIBLE);
            videoType.setVisibility(View.VISIBLE);
            videoType.setText("已通过");
            videoType.setBackgroundResource(R.drawable.bg_video_cover_shenghe2);
            submit.setBackgroundResource(R.drawable.btn_comm_orange);
            submit.setText("更换视频封面");
        } else if (coverTitle.getCheckVideo().getType() == CheckType.REJECT) {
            if(TextUtils.isEmpty(coverTitle.getVideoCover())){
                videoPath=coverTitle.getCheckVideo().getUrl();
            }
            noVideo.setVisibility(View.GONE);
            yesVideo.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(coverTitle.getCheckVideo().getUrl(),videoImage);
            videoPlay.setVisibility(View.VISIBLE);
            videoType.setVisibility(View.VISIBLE);
            videoType.setText("未通过");
            videoType.setBackgroundResource(R.drawable.bg_video_cover_shenghe);
            submit.setBackgroundResource(R.drawable.btn_comm_orange);
            submit.setText("更换视频封面");
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VideoCoverActivity.java", com.meldatra.tmyl.view.activity.mine.VideoCoverActivity.class);
        // Builds the static join point for onViewClicked's signature, so clickExecution can fetch
        // the Method and check it for SingleClick.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.mine.VideoCoverActivity", "android.view.View", "view", "", "void"), 84);
    }

    private static final void clickExecution(VideoCoverActivity action, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint joinPoint1) {
        boolean proceeded = false;
        try {
            MethodSignature methodSignature = (MethodSignature) joinPoint1.getSignature();
            Method method = methodSignature.getMethod();
            boolean isAnnotationPresent = method!=null&&method.isAnnotationPresent(SingleClick.class);
            int clickInterval = 500;
            if (isAnnotationPresent) {
                clickInterval = method.getAnnotation(SingleClick.class).value();
            }

            View targetView = aspect.findViewInMethodArgs(joinPoint1.getArgs());
            if (targetView != null) {
                int viewId = targetView.getId();
                if (isAnnotationPresent) {
                    SingleClick singleClickAnnotate = method.getAnnotation(SingleClick.class);
                    int[] excepts = singleClickAnnotate.except();
                    for (int except : excepts) {
                        if (except == viewId) {
                            // Excepted views skip the interval check but still stamp the time, so
                            // the next ordinary click is measured from this one.
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleViewClick(action, view, joinPoint);
                            return;
                        }
                    }

                    String[] exceptNames = singleClickAnnotate.exceptIdName();
                    Resources resources = targetView.getResources();
                    for (String exceptName : exceptNames) {
                        // Names are resolved in the app's package at click time; an unknown name
                        // yields 0 and matches no view that has an id.
                        int id = resources.getIdentifier(exceptName, "id", targetView.getContext().getPackageName());
                        if (id == viewId) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleViewClick(action, view, joinPoint);
                            return;
                        }
                    }
                }

                if (aspect.canClick(clickInterval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleViewClick(action, view, joinPoint);
                    return;
                }
            }
            // A click whose argument list holds no View is still throttled by the same interval.
            if (aspect.canClick(clickInterval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleViewClick(action, view, joinPoint);
            }
        } catch (Exception e) {
            // An exception from the checks lets the click through unthrottled. One thrown by the
            // handler itself is rethrown, so the handler does not run twice.
            if (proceeded) {
                throw e;
            }
            handleViewClick(action, view, joinPoint);
        }
    }

    // 点击事件的实际处理
    private static final void handleViewClick(VideoCoverActivity action, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.no_video) {
            // The picker opens only when nothing is under review: no response, no review info, no
            // type, or a passed or rejected video.
            if (action.coverResponse == null||action.coverResponse.getCheckVideo()==null || action.coverResponse.getCheckVideo().getType() == null || action.coverResponse.getCheckVideo().getType() == CheckType.PASS || action.coverResponse.getCheckVideo().getType() == CheckType.REJECT) {
                MediaPicker.selectMedia(action,30, 1);
            }
        } else if (view.getId() == R.id.video_play) {
            // Plays whatever videoPath holds, whether a remote URL or the local compressed file.
            if (!TextUtils.isEmpty(action.videoPath)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", action.videoPath);
                action.openActivity(VideoPlayActivity.class, bundle);
            }
        } else if (view.getId() == R.id.submit) {
            if (TextUtils.isEmpty(action.videoPath)) {
                ToastHelper.getInstance().show(action.getActivity(), "请先选择上传的视频");
                return;
            }
            // With a looked-up cover that is not under review, submit only clears the screen for a
            // new choice. Otherwise it uploads videoPath.
            if (action.coverResponse != null&&action.coverResponse.getCheckVideo()!=null && action.coverResponse.getCheckVideo().getType() != CheckType.ACTION) {
                action.coverResponse=null;
                action.noVideo.setVisibility(View.VISIBLE);
                action.yesVideo.setVisibility(View.GONE);
                action.submit.setText("立即上传");
                // Emptying videoPath makes the next submit show the choose-a-video toast until
                // another video is compressed.
                action.videoPath = "";
            } else {
                UpdateVideoCoverRequest updateVideoCoverRequest = new UpdateVideoCoverRequest();
                updateVideoCoverRequest.setFile(new File(action.videoPath));
                action.mPresenter.uploadVideoCover(updateVideoCoverRequest);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_cover;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, VideoCoverActivity.class);
        context.startActivity(starter);
    }

}
