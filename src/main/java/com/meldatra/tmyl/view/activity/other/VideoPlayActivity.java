/*
 * Shows a video with a caption and a back arrow. init reads the url and des extras, gives the url
 * to the StandardGSYVideoPlayer and starts playback at once. A back-arrow click passes through
 * onViewClicked and the SingleClickAspect debounce in onViewClickedAdvice before onViewClickedBody
 * calls goBack. onPause pauses the player, and onDestroy clears its callbacks, releases it and
 * then releases all videos through GSYVideoManager.
 */
package com.meldatra.tmyl.view.activity.other;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.view.base.SimpleActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class VideoPlayActivity extends SimpleActivity {
    /**
     * Static description of the no-argument onViewClicked execution, created once by ajc$preClinit
     * when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.videoplay_actionbar)
    RelativeLayout videoplayActionbar;
    @BindView(R.id.videoplay_back)
    ImageView videoplayBack;
    @BindView(R.id.videoplay_des)
    TextView videoplayDes;
    @BindView(R.id.videoplay_vp)
    StandardGSYVideoPlayer videoplay_vp;
    private String url;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoPlayActivity.java", VideoPlayActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.other.VideoPlayActivity", "", "", "", "void"), 50);
    }

    @OnClick
    public void onViewClicked() {
        // The join point carries no arguments, so the advice's view lookup has no View from this
        // call to inspect.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        onViewClickedAdvice(this, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Woven SingleClickAspect advice: runs the click body unless it comes within the debounce interval
    private static final void onViewClickedAdvice(VideoPlayActivity activity, JoinPoint joinPoint, SingleClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // True once the body has started; the catch block rethrows only then, and otherwise runs
        // the body itself so the click is not lost.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            int index = 0;
            int annotated;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = 1;
            } else {
                annotated = 0;
            }
            // 500 applies unless onViewClicked carries SingleClick, whose value then sets the
            // interval.
            int interval = 500;
            if (annotated != 0) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            View view = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (view != null) {
                int id = view.getId();
                // The except id and name lists apply only when a view was found and the method is
                // annotated, and they bypass the interval.
                if (annotated != 0) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(activity, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = view.getResources();
                    int length = exceptIdNames.length;
                    for (; index < length; index++) {
                        if (resources.getIdentifier(exceptIdNames[index], "id", view.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(activity, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onViewClickedBody(activity, proceedingJoinPoint);
                    return;
                }
            }
            // With no view found, this interval check alone decides whether goBack runs; a passing
            // click records its time for the next check.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onViewClickedBody(activity, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(VideoPlayActivity activity, JoinPoint joinPoint) {
        activity.goBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videoplay;
    }

    @Override
    public void init(Bundle bundle) {
        // Both extras are read from getExtras without a null check, so the launching intent must
        // carry a bundle.
        this.url = this.getIntent().getExtras().getString("url");
        this.videoplayDes.setText(this.getIntent().getExtras().getString("des"));
        this.videoplay_vp.setUp(this.url, false, null);
        // Playback begins as soon as the screen is set up, with no user action.
        this.videoplay_vp.startPlayLogic();
    }

    /**
     * Called by the back-arrow click body; it only defers to the base class.
     */
    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StandardGSYVideoPlayer player = this.videoplay_vp;
        // The field is null once the view binding has been unbound, so the player is touched only
        // while it is bound.
        if (player != null) {
            player.onVideoPause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order is: detach callbacks, release this player, then release every video the shared
        // GSYVideoManager holds; that last step runs even when the field is already null.
        StandardGSYVideoPlayer player = this.videoplay_vp;
        if (player != null) {
            player.setVideoAllCallBack(null);
            this.videoplay_vp.release();
        }

        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }
}
