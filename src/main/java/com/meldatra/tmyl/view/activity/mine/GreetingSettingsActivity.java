/*
 * Manages the user's greeting messages: GreetingSettingsPresenter loads them on every resume, a
 * RecyclerView lists them, a tap plays a voice greeting and a long press offers deletion. The
 * presenter answers through the View2 callbacks: showGreetMessage replaces the whole list and
 * switches between the list and the empty state, and showGreetCount removes one deleted row
 * locally. Clicks on add, add-voice and back pass through singleClickAdvice, which can drop
 * repeated clicks before handleClick acts on them. onItemClick and PlaybackListener share
 * audioPlayer and isPlay, so a stop caused by switching greetings leaves the new row's play marker
 * in place.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.comm.lib.util.AudioPlayer;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.GreetMessageType;
import com.meldatra.tmyl.bean.emums.VerifyState;
import com.meldatra.tmyl.bean.response.GreetMessageVO;
import com.meldatra.tmyl.bean.vo.GreetMessage;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.GreetingSettingsContract;
import com.meldatra.tmyl.presenter.GreetingSettingsPresenter;
import com.meldatra.tmyl.view.adapter.GreetingSettingsAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.dialog.AddGreetingDialog;
import com.meldatra.tmyl.view.widget.dialog.AddVoiceGreetingDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class GreetingSettingsActivity extends BaseActivity2 implements OnItemClickListener, OnItemLongClickListener, GreetingSettingsContract.View2 {
    /**
     * Set once in the static initializer and reused for every onViewClicked call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private        AudioPlayer             audioPlayer;
    @BindView(R.id.addGreeting)
    ImageView addGreeting;
    /**
     * Created in initView; the list, playback and deletion methods below all assume it is
     * non-null.
     */
    GreetingSettingsAdapter adapter;
    @BindView(R.id.desc)
    TextView              desc;
    @BindView(R.id.greetingList)
    RecyclerView          greetingList;
    @BindView(R.id.ic_greeting_settings_top)
    ImageView             icGreetingSettingsTop;
    /**
     * Starts true. onItemClick sets it to false just before it stops a clip that is still playing.
     * The next onStop then only sets it back to true instead of clearing the play markers.
     */
    boolean               isPlay;
    @BindView(R.id.linear_tip)
    LinearLayout linear_tip;
    @BindView(R.id.you_haven_set_up_any_greetings_yet)
    LinearLayout          you_haven_set_up_any_greetings_yet;

    static {
        ajc$preClinit();
    }

    // Builds the join point that the single-click aspect wraps around onViewClicked.
    private static void ajc$preClinit() {
        Factory factory = new Factory("GreetingSettingsActivity.java", GreetingSettingsActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.mine.GreetingSettingsActivity",
                        "android.view.View", "view", "", "void"), 79);
    }

    class PlaybackListener implements AudioPlayer.Listener {
        @Override
        public void onPause() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onStart() {
        }

        PlaybackListener() {
        }

        @Override
        public void onStop() {
            // Does nothing once the activity is destroyed, so no adapter or view is touched after
            // that.
            if (!GreetingSettingsActivity.this.isDestroyed()) {
                // True means the stop was not one that onItemClick flagged, so every row's play
                // marker is cleared and redrawn. False means onItemClick stopped the old clip to
                // start another, so the new marker stays and the flag is re-armed.
                if (GreetingSettingsActivity.this.isPlay) {
                    for (int i = 0; i < GreetingSettingsActivity.this.adapter.getData().size(); i++) {
                        ((GreetMessage) GreetingSettingsActivity.this.adapter.getData().get(i)).setPlay(false);
                    }
                    GreetingSettingsActivity.this.adapter.notifyDataSetChanged();
                    return;
                }
                GreetingSettingsActivity.this.isPlay = true;
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greetingsettings;
    }

    public GreetingSettingsActivity() {
        this.audioPlayer = new AudioPlayer();
        // Starting true means the first stop that onItemClick does not flag clears the markers.
        this.isPlay = true;
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up greetings added through the dialogs; the result comes
        // back through showGreetMessage or showGreetError.
        super.onResume();
        ((GreetingSettingsPresenter) this.presenter).loadGreetMessages();
    }

    public GreetingSettingsPresenter newPresenter() {
        return new GreetingSettingsPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitle(R.string.greeting_settings);
        this.adapter = new GreetingSettingsAdapter(R.layout.item_greetingsettings);
        this.greetingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnItemLongClickListener(this);
        this.greetingList.setAdapter(this.adapter);
    }

    @OnClick({R.id.addGreeting, R.id.back, R.id.addGreetingVideo})
    public void onViewClicked(View view) {
        // The join point carries this activity and the clicked view as its argument, which the
        // advice later searches for a View.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        singleClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Lets a click through only when SingleClick allows it (excepted ids or enough time since the last click).
    private static final void singleClickAdvice(GreetingSettingsActivity greetingSettingsActivity, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether handleClick has already run. An exception after that is rethrown, while
        // one raised before it still runs the click, so a failure in the throttling check does not
        // swallow the click.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            // Minimum gap in milliseconds, used unless the method carries a SingleClick annotation
            // with its own value.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // If no View is found among the arguments, the id exceptions are skipped and only the
            // time check at the end applies.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // Ids listed in except bypass the time check but still refresh the last-click
                    // time, so they also hold back the next ordinary click.
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(greetingSettingsActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Ids given by name are resolved against the clicked view's package on each
                    // click; a name that does not resolve gives 0 and matches no ordinary view id.
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    for (String exceptIdName : exceptIdNames) {
                        if (resources.getIdentifier(exceptIdName, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(greetingSettingsActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // On success the last-click time is stored before handleClick runs, so the next
                // check measures from this click.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleClick(greetingSettingsActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View was found, or when the check above refused; the click still
            // runs only if canClick allows it now.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleClick(greetingSettingsActivity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            handleClick(greetingSettingsActivity, view, proceedingJoinPoint);
        }
    }

    /**
     * Dispatches on the clicked view's id; any other id does nothing.
     */
    private static final void handleClick(GreetingSettingsActivity greetingSettingsActivity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.addGreeting:
                // A playing voice greeting is stopped before the add dialog opens.
                if (greetingSettingsActivity.audioPlayer.isPlaying()) {
                    greetingSettingsActivity.audioPlayer.stop();
                }
                // The dialog's callback reloads the list from the presenter through
                // refreshGreetings.
                ToastHelper.dialogs().showAddGreetingDialog((Context) greetingSettingsActivity.getActivity(),
                        () -> greetingSettingsActivity.refreshGreetings());
                return;
            case R.id.addGreetingVideo:
                if (greetingSettingsActivity.audioPlayer.isPlaying()) {
                    greetingSettingsActivity.audioPlayer.stop();
                }
                // No dialog opens here, unlike addGreeting; requestPermission is the method that
                // shows the add-voice dialog.
                AudioPermissionHelper.requestAudioPermission(greetingSettingsActivity);
                return;
            case R.id.back:
                greetingSettingsActivity.finish();
                return;
            default:
                return;
        }
    }

    private void refreshGreetings() {
        ((GreetingSettingsPresenter) this.presenter).loadGreetMessages();
    }

    void requestPermission() {
        GreetingSettingsActivity greetingSettingsActivity = this;
        // The dialog's callback reloads the list from the presenter through refreshVoiceGreetings.
        ToastHelper.dialogs().showAddVoiceGreetingDialog((Context) getActivity(),
                () -> greetingSettingsActivity.refreshVoiceGreetings());
    }

    private void refreshVoiceGreetings() {
        ((GreetingSettingsPresenter) this.presenter).loadGreetMessages();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and results to AudioPermissionHelper, which handles the audio
        // permission request started in handleClick.
        AudioPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onGreetSaved() {
        // Shows only the waiting indicator; the next showGreetMessage, showGreetError,
        // showGreetWarning or showGreetCount call hides it.
        showLoading(R.string.waitting);
    }

    @Override
    public void showGreetError(String message) {
        hideLoading();
        ToastHelper.toasts().showToast(getActivity(), message);
    }

    @Override
    public void showGreetMessage(GreetMessageVO greetMessageVO) {
        hideLoading();
        // A null response or empty data shows only the empty-state layout. A non-null response
        // must return non-null data from getData.
        if (greetMessageVO == null || greetMessageVO.getData().size() == 0) {
            this.linear_tip.setVisibility(View.GONE);
            this.desc.setVisibility(View.GONE);
            this.greetingList.setVisibility(View.GONE);
            this.you_haven_set_up_any_greetings_yet.setVisibility(View.VISIBLE);
        } else {
            int passCount = 0;
            for (int i = 0; i < greetMessageVO.getData().size(); i++) {
                if (((GreetMessage) greetMessageVO.getData().get(i)).getVerifyState() == VerifyState.PASS) {
                    passCount++;
                }
            }
            // The tip shows only when 1 to 4 greetings have passed verification. For example, 3
            // passed makes it visible, while 0 or 5 hide it.
            if (passCount == 0 || passCount >= 5) {
                this.linear_tip.setVisibility(View.GONE);
            } else {
                this.linear_tip.setVisibility(View.VISIBLE);
            }
            this.greetingList.setVisibility(View.VISIBLE);
            this.you_haven_set_up_any_greetings_yet.setVisibility(View.GONE);
            this.desc.setVisibility(View.VISIBLE);
            this.desc.setText(greetMessageVO.getTips());
        }
        // A null response still replaces the adapter's rows with an empty list, so no stale rows
        // remain.
        this.adapter.replaceData(greetMessageVO != null ? greetMessageVO.getData() : new ArrayList<>());
    }

    @Override
    public void onGreetDeleted() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showGreetWarning(String message) {
        hideLoading();
        ToastHelper.toasts().showToast(getActivity(), message);
    }

    @Override
    public void showGreetCount(int position) {
        hideLoading();
        // position must be a valid adapter position; the row is removed locally instead of reloading
        // from the presenter.
        this.adapter.getData().remove(position);
        this.adapter.notifyDataSetChanged();
        // Once the list is empty, the screen switches to the same empty state as showGreetMessage.
        // While rows remain, linear_tip keeps its visibility and desc keeps its old text.
        if (this.adapter == null || this.adapter.getData().size() == 0) {
            this.linear_tip.setVisibility(View.GONE);
            this.desc.setVisibility(View.GONE);
            this.greetingList.setVisibility(View.GONE);
            this.you_haven_set_up_any_greetings_yet.setVisibility(View.VISIBLE);
            return;
        }
        this.greetingList.setVisibility(View.VISIBLE);
        this.you_haven_set_up_any_greetings_yet.setVisibility(View.GONE);
        this.desc.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only voice greetings react to a tap; their getMessage value is the source passed to
        // audioPlayer.play, and an empty one only shows a toast.
        if (this.adapter.getData().get(position).getType() != GreetMessageType.VOICE) {
            return;
        }
        if (TextUtils.isEmpty(this.adapter.getData().get(position).getMessage())) {
            ToastHelper.toasts().showToastRes(this, R.string.the_greeting_voice_does_not_exist);
            return;
        }
        // Every marker is cleared and then only the tapped row is set, so at most one row shows as
        // playing.
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            this.adapter.getData().get(i).setPlay(false);
        }
        this.adapter.getData().get(position).setPlay(true);
        // The flag is lowered before stop so PlaybackListener's onStop for the old clip does not
        // clear the marker just set.
        if (this.audioPlayer.isPlaying()) {
            this.isPlay = false;
            this.audioPlayer.stop();
        }
        this.audioPlayer.play(this.adapter.getData().get(position).getMessage());
        // A fresh PlaybackListener is attached after play starts, once for each tap.
        this.audioPlayer.setListener(new PlaybackListener());
        this.adapter.notifyDataSetChanged();
    }

    private void deleteGreeting(String greetingId, int position) {
        ((GreetingSettingsPresenter) this.presenter).deleteGreetMessage(greetingId, position);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any greeting that is still playing.
        if (this.audioPlayer != null && this.audioPlayer.isPlaying()) {
            this.audioPlayer.stop();
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The options come from array_more_greeting, and position is captured for the callback.
        // Returning true marks the long press as handled.
        new MaterialDialog.Builder(getActivity()).items(R.array.array_more_greeting)
                .itemsCallback((dialog, itemView, which, text) -> onMoreOptionSelected(position, dialog, itemView, which, text)).show();
        return true;
    }

    /**
     * Option 0 deletes the greeting at position and option 1 only dismisses; other options do
     * nothing.
     */
    private void onMoreOptionSelected(int position, MaterialDialog dialog, View view, int which, CharSequence text) {
        if (which != 0) {
            if (which == 1) {
                dialog.dismiss();
            }
        } else {
            // The presenter gets both the id and the position; showGreetCount later takes a
            // position and removes that row from the adapter without reloading.
            deleteGreeting(this.adapter.getData().get(position).getId(), position);
        }
    }
}
