/*
 * Shows a bottom-anchored egg-smashing lucky-draw dialog with a pink-egg tab and a golden-egg tab.
 * Each tab sends luckyDrawRequest to load a SmashEggVO, which fills the two draw buttons, the
 * reward grid, the rules and the winners marquee. A draw button sends randomLuckyDrawGiftRequest,
 * then plays the egg frame animation once or ten times through handler ticks 800ms apart. After
 * the last tick it shows the won gifts merged by id. The type stored in luckyDrawRequest selects
 * the tab for both requests and the animation, and clicks do nothing useful until smashEggVO has
 * loaded. Call setData before the view is created, because onViewCreated copies roomId into the
 * gift request once.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.network.observer.BaseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtils;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.LuckyDrawType;
import com.meldatra.tmyl.bean.request.LuckyDrawRequest;
import com.meldatra.tmyl.bean.request.RandomLuckyDrawGiftRequest;
import com.meldatra.tmyl.bean.vo.LuckyDrawGiftVO;
import com.meldatra.tmyl.bean.vo.LuckyDrawTipVO;
import com.meldatra.tmyl.bean.vo.RandomLuckyDrawGiftVO;
import com.meldatra.tmyl.bean.vo.SmashEggVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ApiManager;
import com.meldatra.tmyl.utils.AwardSettings;
import com.meldatra.tmyl.view.adapter.SmashingTheEggAwardAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.MarqueeView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmashingTheEggAwardDialog extends DialogFragment {

    protected Unbinder unbinder;
    private Dialog loadingDialog;
    private View contentView;

    private String roomId;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.jindan)
    TextView jindan;
    @BindView(R.id.fendan)
    TextView fendan;
    @BindView(R.id.label_img)
    ImageView labelImg;
    @BindView(R.id.dan_img)
    ImageView danImg;
    @BindView(R.id.activity_rules)
    TextView activityRules;
    @BindView(R.id.golden_eggs_reward_list)
    RecyclerView goldenEggsRewardList;
    @BindView(R.id.btn1)
    BTextView btn1;
    @BindView(R.id.btn2)
    BTextView btn2;
    @BindView(R.id.btn_desc1)
    TextView btnDesc1;
    @BindView(R.id.btn_desc2)
    TextView btnDesc2;
    @BindView(R.id.marquee_view)
    MarqueeView marqueeView;
    @BindView(R.id.linear_tab)
    LinearLayout linearTab;
    @BindView(R.id.zan1)
    LinearLayout zan1;
    @BindView(R.id.zan2)
    LinearLayout zan2;
    @BindView(R.id.bg_toolbar)
    RelativeLayout bgToolbar;
    @BindView(R.id.cuizi)
    ImageView cuizi;

    /**
     * Both requests live for the dialog's lifetime and are mutated in place: tab clicks switch
     * their type together, and draw clicks set only the frequency before each gift request.
     */
    LuckyDrawRequest luckyDrawRequest = new LuckyDrawRequest();
    RandomLuckyDrawGiftRequest randomLuckyDrawGiftRequest = new RandomLuckyDrawGiftRequest();
    /**
     * Set by the last successful loadSmashEggVO; while null, any click shows an error toast and
     * closes the dialog.
     */
    SmashEggVO smashEggVO;
    /**
     * Result of the latest draw, kept until the final animation tick passes it to groupGifts.
     */
    RandomLuckyDrawGiftVO randomLuckyDrawGiftVO;
    AnimationDrawable frameAnim;
    private SAPI apiService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created at construction, so it posts to the looper of the constructing thread; carries both
     * the animation ticks and the delayed marquee reveal, and onDestroyView clears all of them at
     * once.
     */
    private Handler handler = new Handler();
    Runnable runnable = () -> onAnimationTick();
    /**
     * Remaining animation cycles for the current draw: 1 for the single draw, 10 for the ten-draw,
     * counted down in updateEggAnimation.
     */
    private int number = 0;
    /**
     * Draw size chosen by the last draw click (1 or 10); read when the gift result arrives.
     */
    private int type = 1;

    /**
     * The API service is created here rather than in a lifecycle callback, so it exists before any
     * request is made.
     */
    public SmashingTheEggAwardDialog() {
        apiService = ApiManager.getInstance().createApi(SAPI.class);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-frame style with the bottom-in theme; the window size and gravity are set later in
        // onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = inflater.inflate(R.layout.dialog_smashing_the_egg_award, container);
        // The one loading dialog shared by both loaders: each subscription shows it, and success
        // or failure dismisses it.
        loadingDialog = ToastHelper.getLoadingHelper().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        // Binding must happen before onViewCreated, which reads the bound views and their
        // backgrounds.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is pinned to the bottom, spans the screen width, and leaves 100dp free at the
        // top. For example, a 1920px-tall screen at density 3 gives 1920 - 300 = 1620px.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ScreenUtils.getScreenWidth(getActivity());
        lp.height = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dp2px(getActivity(), 100.0f);
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        // Teardown order matters: pending ticks and the marquee reveal are removed and
        // subscriptions cleared first, so no callback runs against views that unbind() then
        // releases.
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        super.onDestroyView();
    }

    @SingleClick
    @OnClick({R.id.activity_rules, R.id.close, R.id.fendan, R.id.jindan, R.id.zan1, R.id.zan2})
    public void onViewClicked(View view) {
        // Every button depends on the loaded configuration (rules text, button frequencies), so
        // without it the dialog closes instead of acting.
        if (smashEggVO == null) {
            ToastHelper.getToaster().showToast(getActivity(), R.string.error_null_data);
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.activity_rules:
                ToastHelper.getDialogHelper().showColoredConfirmDialog(getActivity(),
                        getString(R.string.activity_rules),
                        smashEggVO.getRules(), null,
                        getString(R.string.confirm), 0, R.drawable.bg_bubble_right, null, null);
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.fendan:

                // Switching to the pink tab highlights it, resets the golden tab, shows the pink
                // egg image, moves both requests to PINK_EGG and reloads that egg's configuration.
                fendan.setBackgroundResource(R.drawable.bg_tabtxt_smashing_the_egg_award);

                fendan.setTextColor(Color.parseColor("#ffff3a6d"));

                danImg.setBackgroundResource(R.drawable.ic_pound_eggs_0);

                jindan.setBackgroundResource(0);

                jindan.setTextColor(Color.parseColor("#ffffffff"));

                luckyDrawRequest.setType(LuckyDrawType.PINK_EGG);
                randomLuckyDrawGiftRequest.setType(LuckyDrawType.PINK_EGG);
                // The hammer image is shown again when the tab changes; a draw hides it.
                cuizi.setVisibility(View.VISIBLE);
                labelImg.setImageResource(R.drawable.ic_powder_egg_reward);
                loadSmashEggVO();

                break;
            case R.id.jindan:

                // Mirror of the pink-tab case for GOLDEN_EGG, with the golden egg image and reward
                // label.
                jindan.setBackgroundResource(R.drawable.bg_tabtxt_smashing_the_egg_award);

                jindan.setTextColor(Color.parseColor("#ffff3a6d"));

                fendan.setBackgroundResource(0);

                danImg.setBackgroundResource(R.drawable.ic_pound_jin_egg_0);

                fendan.setTextColor(Color.parseColor("#ffffffff"));


                luckyDrawRequest.setType(LuckyDrawType.GOLDEN_EGG);
                randomLuckyDrawGiftRequest.setType(LuckyDrawType.GOLDEN_EGG);
                cuizi.setVisibility(View.VISIBLE);
                labelImg.setImageResource(R.drawable.ic_golden_eggs_reward);
                loadSmashEggVO();
                break;
            case R.id.zan1:
                // Single draw: one animation cycle, using the frequency of button index 0. Tabs,
                // both draw buttons and close are disabled until the animation ends or the request
                // fails.
                number = 1;
                type = 1;
                cuizi.setVisibility(View.GONE);

                if (luckyDrawRequest.getType() == LuckyDrawType.PINK_EGG) {
                    fendan.setClickable(false);
                    jindan.setClickable(false);
                    zan1.setClickable(false);
                    zan2.setClickable(false);
                    close.setClickable(false);
                    randomLuckyDrawGiftRequest.setFrequency(smashEggVO.getButtons().get(0).getFrequency());
                    loadRandomGift();

                } else {
                    fendan.setClickable(false);
                    jindan.setClickable(false);
                    zan1.setClickable(false);
                    zan2.setClickable(false);
                    close.setClickable(false);
                    randomLuckyDrawGiftRequest.setFrequency(smashEggVO.getButtons().get(0).getFrequency());
                    loadRandomGift();
                }

                break;
            case R.id.zan2:
                // Ten-draw: ten animation cycles from a single request, using the frequency of
                // button index 1; controls are locked the same way.
                number = 10;
                type = 10;
                cuizi.setVisibility(View.GONE);

                if (luckyDrawRequest.getType() == LuckyDrawType.PINK_EGG) {
                    fendan.setClickable(false);
                    jindan.setClickable(false);
                    zan1.setClickable(false);
                    zan2.setClickable(false);
                    close.setClickable(false);
                    randomLuckyDrawGiftRequest.setFrequency(smashEggVO.getButtons().get(1).getFrequency());
                    loadRandomGift();

                } else {
                    fendan.setClickable(false);
                    jindan.setClickable(false);
                    zan1.setClickable(false);
                    zan2.setClickable(false);
                    close.setClickable(false);
                    randomLuckyDrawGiftRequest.setFrequency(smashEggVO.getButtons().get(1).getFrequency());
                    loadRandomGift();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Removing first keeps at most one tick pending, so a restart never doubles the countdown
     * speed.
     */
    public void scheduleAnimationTick() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 800);
    }

    /**
     * Skipped when the activity is finishing, so no animation work or gift dialog starts while it
     * is going away.
     */
    private void onAnimationTick() {
        if (!getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> updateEggAnimation());
        }
    }

    /**
     * Each tick stops the running animation and counts down. At zero it optionally shows the
     * grouped gifts dialog, depending on the award setting, and unlocks the controls. Otherwise it
     * restarts the egg's animation and schedules the next tick. For the ten-draw, number goes
     * 10→9→…→0, so the gifts appear after ten ticks, about 8 seconds. Close is not touched in the
     * restart branch, so it stays locked from the click until the end.
     */
    private void updateEggAnimation() {
        if (frameAnim != null) {
            frameAnim.stop();
            number--;
            if (number == 0) {
                if (AwardSettings.getInstance().isAwardDialogEnabled()) {
                    ToastHelper.getDialogHelper()
                            .showObtainGiftsDialog(getFragmentManager(),
                                    groupGifts(randomLuckyDrawGiftVO));
                }
                fendan.setClickable(true);
                jindan.setClickable(true);
                zan1.setClickable(true);
                zan2.setClickable(true);
                close.setClickable(true);
            } else {

                if (luckyDrawRequest.getType() == LuckyDrawType.PINK_EGG) {
                    danImg.setBackgroundResource(R.drawable.frame_anim);
                    // The animation list is read back from the view's background because
                    // setBackgroundResource inflates a new drawable each time.
                    frameAnim = (AnimationDrawable) danImg.getBackground();
                    frameAnim.start();
                    scheduleAnimationTick();

                    fendan.setClickable(false);
                    jindan.setClickable(false);
                    zan1.setClickable(false);
                    zan2.setClickable(false);

                    randomLuckyDrawGiftRequest.setFrequency(smashEggVO.getButtons().get(1).getFrequency());
                } else {
                    danImg.setBackgroundResource(R.drawable.frame_anim2);
                    frameAnim = (AnimationDrawable) danImg.getBackground();
                    frameAnim.start();
                    scheduleAnimationTick();
                    fendan.setClickable(false);
                    jindan.setClickable(false);
                    zan1.setClickable(false);
                    zan2.setClickable(false);

                    randomLuckyDrawGiftRequest.setFrequency(smashEggVO.getButtons().get(1).getFrequency());
                }

            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Partial transparency on the toolbar, marquee and tab backgrounds, on the 0–255 alpha
        // scale: 80, 100 and 120.
        bgToolbar.getBackground().setAlpha(80);
        marqueeView.getBackground().setAlpha(100);
        linearTab.getBackground().setAlpha(120);
        // The dialog always opens on the pink egg; onViewClicked later changes only the type.
        luckyDrawRequest.setType(LuckyDrawType.PINK_EGG);
        randomLuckyDrawGiftRequest.setRoomId(roomId);
        randomLuckyDrawGiftRequest.setType(LuckyDrawType.PINK_EGG);
        labelImg.setImageResource(R.drawable.ic_powder_egg_reward);
        loadSmashEggVO();
    }

    /**
     * Loads the configuration for the egg type currently in luckyDrawRequest. The subscription is
     * tracked so onDestroyView can cancel it, and the loading dialog covers the request.
     */
    private void loadSmashEggVO() {
        apiService.getSmashEggVO(luckyDrawRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onSmashEggLoaded((SmashEggVO) o);
                    }

                    @Override
                    public void onFailure(ApiError result) {
                        // On failure the previous smashEggVO, if any, is kept, so the screen still
                        // shows the last successfully loaded tab's data.
                        loadingDialog.dismiss();
                        ToastHelper.getToaster().showMessage(getContext(), result.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        loadingDialog.show();
                    }

                    public void onSmashEggLoaded(SmashEggVO smashEggVO) {
                        loadingDialog.dismiss();
                        // A null body still replaces the stored value, so later clicks take the
                        // error-and-dismiss path.
                        SmashingTheEggAwardDialog.this.smashEggVO = smashEggVO;
                        if (SmashingTheEggAwardDialog.this.smashEggVO != null) {
                            bindSmashEggVO(SmashingTheEggAwardDialog.this.smashEggVO);
                        }
                    }
                });
    }

    /**
     * Requests the draw result for the current type and frequency. The result is fetched before
     * any animation plays, so the animation only delays showing an outcome already decided.
     */
    private void loadRandomGift() {
        apiService.getRandomLuckyDrawGift(randomLuckyDrawGiftRequest)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        onRandomGiftLoaded((RandomLuckyDrawGiftVO) o);
                    }

                    @Override
                    public void onFailure(ApiError result) {
                        // No animation will run to unlock the controls, so this path restores them
                        // itself after showing the server message.
                        loadingDialog.dismiss();
                        ToastHelper.getToaster().showMessage(getContext(), result.getErrorMessage());
                        fendan.setClickable(true);
                        jindan.setClickable(true);
                        zan1.setClickable(true);
                        zan2.setClickable(true);
                        close.setClickable(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        loadingDialog.show();
                    }

                    public void onRandomGiftLoaded(RandomLuckyDrawGiftVO randomLuckyDrawGiftVO) {
                        loadingDialog.dismiss();
                        SmashingTheEggAwardDialog.this.randomLuckyDrawGiftVO = randomLuckyDrawGiftVO;
                        // The draw size does not change the first cycle: both branches pick
                        // frame_anim for pink and frame_anim2 for golden and start the tick
                        // countdown; the number of repeats comes from number.
                        if (type == 1) {
                            if (luckyDrawRequest.getType() == LuckyDrawType.PINK_EGG) {
                                danImg.setBackgroundResource(R.drawable.frame_anim);
                                frameAnim = (AnimationDrawable) danImg.getBackground();
                                frameAnim.start();
                                scheduleAnimationTick();
                            } else {
                                danImg.setBackgroundResource(R.drawable.frame_anim2);
                                frameAnim = (AnimationDrawable) danImg.getBackground();
                                frameAnim.start();
                                scheduleAnimationTick();
                            }
                        } else {
                            if (luckyDrawRequest.getType() == LuckyDrawType.PINK_EGG) {
                                danImg.setBackgroundResource(R.drawable.frame_anim);
                                frameAnim = (AnimationDrawable) danImg.getBackground();
                                frameAnim.start();
                                scheduleAnimationTick();
                            } else {
                                danImg.setBackgroundResource(R.drawable.frame_anim2);
                                frameAnim = (AnimationDrawable) danImg.getBackground();
                                frameAnim.start();
                                scheduleAnimationTick();
                            }
                        }
                    }
                });
    }

    /**
     * Builds one marquee row per tip with the avatar hidden and white text. For example, a tip
     * with nickname "A", gift "Rose" and diamond 10 gives "A  获得  Rose(10钻)".
     */
    private void showMarqueeTips(List<LuckyDrawTipVO> luckyDrawTipVOS) {
        for (int i = 0; i < luckyDrawTipVOS.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_buy_cion_marquee_view, null);
            ImageView userHead = (ImageView) view.findViewById(R.id.user_head);
            TextView userNickName = (TextView) view.findViewById(R.id.user_nickName);
            TextView userMsg = (TextView) view.findViewById(R.id.user_msg);
            //不显示头像
            userHead.setVisibility(View.GONE);
            userNickName.setTextColor( getResources().getColor(R.color.white));
            userMsg.setTextColor(getResources().getColor(R.color.white));

            userMsg.setText(luckyDrawTipVOS.get(i).getNickname() + "  获得  " + luckyDrawTipVOS.get(i).getGiftName() + "("+luckyDrawTipVOS.get(i).getDiamond() + "钻)");
            marqueeView.addViewInQueue(view);

        }
    }

    /**
     * Button index 0 labels the single-draw button and index 1 the ten-draw button, the same
     * indices onViewClicked reads frequencies from.
     */
    private void bindSmashEggVO(SmashEggVO smashEggVO) {
        if (smashEggVO.getButtons() != null && smashEggVO.getButtons().get(0) != null) {
            btn1.setText(smashEggVO.getButtons().get(0).getLabel());
            btnDesc1.setText(smashEggVO.getButtons().get(0).getSubLabel());
        }
        if (smashEggVO.getButtons() != null && smashEggVO.getButtons().get(1) != null) {
            btn2.setText(smashEggVO.getButtons().get(1).getLabel());
            btnDesc2.setText(smashEggVO.getButtons().get(1).getSubLabel());
        }
        // A fresh three-column grid and adapter are set on each load, so switching tabs replaces
        // the whole reward list.
        goldenEggsRewardList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        SmashingTheEggAwardAdapter adapter = new SmashingTheEggAwardAdapter(R.layout.item_smashing_the_egg_award);
        goldenEggsRewardList.setAdapter(adapter);
        adapter.replaceData(smashEggVO.getLuckyDrawGiftVOS());
        showMarqueeTips(smashEggVO.getLuckyDrawTipVOS());


        // Scroll settings are applied and scrolling starts before the view is made visible; the
        // visible width is 220dp converted to pixels.
        marqueeView.setScrollSpeed(10);
        marqueeView.setScrollDirection(2);
        marqueeView.setScreenWidth(ScreenUtils.dp2px(getActivity(), 220f));
        marqueeView.setViewMargin(15);
        marqueeView.startScroll();
        // The marquee is made visible 500ms after scrolling starts, through handler so that
        // onDestroyView drops it with a pending tick.
        handler.postDelayed(() -> delayShowMarquee(), 500);
    }

    /**
     * Runs from the handler and hops to the UI thread through the activity before changing
     * visibility.
     */
    private void delayShowMarquee() {
        getActivity().runOnUiThread(() -> showMarquee());
    }

    private void showMarquee() {
        marqueeView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the room id; it reaches the gift request only if this is called before onViewCreated.
     */
    public void setData(String roomId) {

        this.roomId = roomId;
    }

    //按礼物id合并，标签后追加数量
    private List<LuckyDrawGiftVO> groupGifts(RandomLuckyDrawGiftVO randomLuckyDrawGiftVO) {
        // The first pass buckets gifts by id; duplicates of a gift append to its existing list.
        Map<String, List<LuckyDrawGiftVO>> map = new HashMap();
        for (LuckyDrawGiftVO gift : randomLuckyDrawGiftVO.getLuckyDrawGiftVOS()) {
            if (map.containsKey(gift.getId())) {
                map.get(gift.getId()).add(gift);
            } else {
                List<LuckyDrawGiftVO> gifts = new ArrayList<>();
                gifts.add(gift);
                map.put(gift.getId(), gifts);
            }
        }
        // The second pass emits one new gift per id, copying id, diamond and image from the first
        // occurrence. For example, a draw of [Rose, Rose, Lily] yields "Rose×2" and "Lily×1". The
        // order follows HashMap iteration, not draw order.
        List<LuckyDrawGiftVO> luckyDrawGiftVOS = new ArrayList<>();
        for (String key : map.keySet()) {
            int count = map.get(key).size();
            LuckyDrawGiftVO firstLuckyDrawGiftVO = map.get(key).get(0);
            LuckyDrawGiftVO luckyDrawGiftVO = new LuckyDrawGiftVO();
            luckyDrawGiftVO.setId(firstLuckyDrawGiftVO.getId());
            luckyDrawGiftVO.setDiamond(firstLuckyDrawGiftVO.getDiamond());
            luckyDrawGiftVO.setImage(firstLuckyDrawGiftVO.getImage());
            luckyDrawGiftVO.setLabel(firstLuckyDrawGiftVO.getLabel() + "×" + count);
            luckyDrawGiftVOS.add(luckyDrawGiftVO);
        }
        return luckyDrawGiftVOS;
    }
}
