/*
 * Runs the match screen, whose look depends on the global AppConfig.isMatching flag. While a match
 * is running it shows the SVGA animation, plays the match sound and shows the float call icon.
 * Otherwise it shows the Lottie animation and the start icon, and stops the sound. updateViewState
 * is the one place that applies this state, called from onResume and again on every
 * OneKeyStatusRefreshEvent from RxBus. The sound checkbox and the stored "sp.match.sound.mute"
 * preference always hold opposite values, and the presenter is initialised in initView and
 * released in realOnDestroy.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.barlibrary.ImmersionBar;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.bus.RxBus;
import com.comm.lib.storage.SharedPrefsUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.rxbus.OneKeyStatusRefreshEvent;
import com.meldatra.tmyl.comm.AppConfig;
import com.meldatra.tmyl.comm.MatchSoundPlayer;
import com.meldatra.tmyl.contract.MatchGameContract;
import com.meldatra.tmyl.presenter.MatchGamePresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import io.reactivex.functions.Consumer;

public class MatchGameActivity extends BaseActivity2 implements MatchGameContract.View {
    @BindView(R.id.matchgame_svga)
    SVGAImageView matchgameSvga;
    @BindView(R.id.matchgame_anim)
    LottieAnimationView matchgameAnim;
    @BindView(R.id.matchgame_call)
    ImageView matchgameCall;
    @BindView(R.id.matchgame_back)
    ImageView matchgameBack;
    @BindView(R.id.matchgame_hint)
    TextView matchgameHint;
    @BindView(R.id.matchgame_stop)
    ImageView matchgameStop;
    @BindView(R.id.matchgame_music)
    CheckBox matchgameMusic;
    @BindView(R.id.metchgame_desc)
    TextView metchgameDesc;
    private boolean eQV;

    /**
     * autoMatch true makes initView start matching when none is running; the default is false when
     * the extra is missing.
     */
    public static void start(Context context, boolean autoMatch) {
        Intent intent = new Intent(context, MatchGameActivity.class);
        intent.putExtra("autoMatch", autoMatch);
        context.startActivity(intent);
    }

    @OnClick({R.id.matchgame_call, R.id.matchgame_back, R.id.matchgame_stop})
    public void onViewClicked(View view) {
        // The call button toggles: during a match it only closes the screen, otherwise it starts
        // matching. Stop ends the match and also closes.
        switch(view.getId()) {
            case R.id.matchgame_back:
                finish();
                break;
            case R.id.matchgame_call:
                if (AppConfig.isMatching) {
                    finish();
                } else {
                    AppConfig.startMatch(view);
                }
                break;
            case R.id.matchgame_stop:
                AppConfig.stopMatch();
                finish();
                break;
        }
    }

    public MatchGamePresenter newPresenter() {
        return new MatchGamePresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        // eQV holds the autoMatch extra, false when the intent lacks it.
        this.eQV = this.getIntent().getBooleanExtra("autoMatch", false);
        // Checked means sound on; the preference stores the mute state
        matchgameMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPrefsUtil.getInstance().putBoolean("sp.match.sound.mute", !isChecked);
            MatchSoundPlayer.getInstance().mute(!isChecked);
        });
        ((MatchGamePresenter) presenter).init(this);
        // startMatch is skipped while a match is already running, so reopening with autoMatch true
        // does not call it again.
        if (eQV && !AppConfig.isMatching) {
            AppConfig.startMatch(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // true delays the SVGA start by 300 ms after the screen resumes.
        this.updateViewState(true);
    }

    @Override
    protected void registerRxBus() {
         RxBus.subscribe(this, OneKeyStatusRefreshEvent.class, new Consumer<OneKeyStatusRefreshEvent>() {
             @Override
             public void accept(OneKeyStatusRefreshEvent event) throws Exception {
                 // false starts the SVGA animation at once, since the screen is already showing
                 // when the event arrives.
                 updateViewState(false);
             }
         });
    }

    @Override
    public int getLayoutId() {
        // Status bar setup runs here, so it happens each time the layout id is requested.
        ImmersionBar.with(this).init();
        return R.layout.activity_matchgame;
    }

    @Override
    public BasePresenter createPresenter() {
        return this.newPresenter();
    }

    private void updateViewState(boolean isStart) {
        // Default false means sound on until the user mutes it.
        boolean isMuteOn = SharedPrefsUtil.getInstance().getBoolean("sp.match.sound.mute", false);
        // setChecked can fire the listener set in initView, which writes !(!isMuteOn) = isMuteOn
        // back, leaving the preference unchanged.
        this.matchgameMusic.setChecked(!isMuteOn);
        if (AppConfig.isMatching) {
            // The stored mute state is applied before play so a muted user hears nothing.
            MatchSoundPlayer.getInstance().mute(isMuteOn);
            MatchSoundPlayer.getInstance().play();
            this.matchgameAnim.setVisibility(View.GONE);
            this.matchgameCall.setImageResource(R.drawable.ic_matchcall_float);
            this.matchgameHint.setText(R.string.match_game_des);
            this.matchgameSvga.setVisibility(View.VISIBLE);
            // isStart true (from onResume) posts the start to the main handler after 300 ms;
            // isStart false starts it directly.
            if (isStart) {
                HandlerUtils.getMainHandler().postDelayed(() -> startSvgaAnimation(), 300L);
            } else {
                this.matchgameSvga.startAnimation();
            }
        } else {
            // Idle branch: the sound stops and the SVGA view is hidden and its animation stopped.
            MatchSoundPlayer.getInstance().stop();
            this.matchgameAnim.setVisibility(View.VISIBLE);
            this.matchgameHint.setText(R.string.match_game_des2);
            this.matchgameCall.setImageResource(R.drawable.ic_matchcall_start);
            this.matchgameSvga.setVisibility(View.GONE);
            this.matchgameSvga.stopAnimation();
        }

    }

    private void startSvgaAnimation() {
        matchgameSvga.startAnimation();
    }

    @Override
    public void setDescText(String desc) {
        // The field is null once bindings are cleared, so a late description update is dropped.
        if (metchgameDesc != null) {
            metchgameDesc.setText(desc);
        }
    }

    @Override
    protected void realOnDestroy() {
        ((MatchGamePresenter) presenter).release();
        // Guards against cleared bindings and stops only a running animation.
        if (matchgameSvga != null && matchgameSvga.isAnimating()) {
            matchgameSvga.stopAnimation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The sound stops whenever the screen is no longer visible; onResume plays it again if a
        // match is still running.
        MatchSoundPlayer.getInstance().stop();
    }
}
