/*
 * Shows a coin balance and a two-column grid of reward items, backed by TalentCoinPresenter.
 * initView wires a loading and retry overlay and the grid, then asks the presenter for the
 * rewards. The ExchangeRewardContract.View2 callbacks switch the overlay between loading, retry
 * and content, fill the grid, and show toasts or dialogs. Tapping a reward sends its id to
 * exchangeTalentReward2, and showExchangeReward reloads balance and grid. The two record rows open
 * CoinRecordActivity for income or expenditure, passing first through the SingleClickAspect
 * throttle in onViewClicked.
 */
package com.meldatra.tmyl.view.activity.wallet;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.ConsumeType;
import com.meldatra.tmyl.bean.response.ExchangeTalentRewardResponse;
import com.meldatra.tmyl.bean.response.TalentCoinRewardResponse;
import com.meldatra.tmyl.bean.vo.TalentRewardVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ExchangeRewardContract;
import com.meldatra.tmyl.presenter.TalentCoinPresenter;
import com.meldatra.tmyl.view.adapter.ExchangeCoinAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class ExchangeCoinActivity extends BaseActivity implements OnItemClickListener, ExchangeRewardContract.View2 {

    // Static join point of onViewClicked, used by the woven SingleClickAspect advice
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    @BindView(R.id.exchangecoin_recyclerview)
    RecyclerView exchangecoinRecyclerview;
    @BindView(R.id.exchangecoin_coin)
    TextView exchangecoinCoin;
    @BindView(R.id.exchangecoin_incomerecord)
    LinearLayout exchangecoinIncomerecord;
    @BindView(R.id.exchangecoin_record)
    LinearLayout exchangecoinRecord;
    @BindView(R.id.coinrecord_topbg)
    LinearLayout coinrecordTopbg;
    /**
     * Holds the rewards shown in the grid; its item count decides whether the callbacks below use
     * the full-screen overlay or leave the items visible.
     */
    private ExchangeCoinAdapter exchangeCoinAdapter;
    /**
     * Overlay covering the activity's content; it is created in initView and its retry view
     * reloads the rewards.
     */
    private LoadingAndRetryManager loadingAndRetryManager;

    static {
        // Runs once when the class loads, so the static part exists before any click reaches
        // onViewClicked.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExchangeCoinActivity.java", ExchangeCoinActivity.class);
        // The signature strings name onViewClicked, its declaring class and its View parameter;
        // the advice reads this signature back through getMethod to look for @SingleClick.
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.wallet.ExchangeCoinActivity",
                        "android.view.View", "view", "", "void"), 79);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchangecoin;
    }

    public TalentCoinPresenter createPresenter() {
        return new TalentCoinPresenter();
    }

    /**
     * Every presenter cast in this class relies on this returning a TalentCoinPresenter.
     */
    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public void initView(final Bundle bundle) {
        setTitle(R.string.exchange_coin);
        // The manager hands its retry view to setRetryEvent, and a click there reloads the reward
        // list.
        loadingAndRetryManager = LoadingAndRetryManager.generate(this, new LoadingAndRetryListener() {
            private void retry(View view) {
                ((TalentCoinPresenter) presenter).loadTalentCoinReward();
            }

            @Override
            public void setRetryEvent(View view) {
                view.setOnClickListener(v -> retry(v));
            }
        });
        // Item taps are routed to onItemClick below.
        exchangeCoinAdapter = new ExchangeCoinAdapter(R.layout.item_exchangecoin);
        exchangeCoinAdapter.setOnItemClickListener(this);

        exchangecoinRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        exchangecoinRecyclerview.setAdapter(exchangeCoinAdapter);

        ((TalentCoinPresenter) presenter).loadTalentCoinReward();
    }

    @OnClick({R.id.exchangecoin_incomerecord, R.id.exchangecoin_record})
    public void onViewClicked(View view) {
        // Packs this activity and the clicked view into a runtime join point; the view becomes the
        // only argument that findViewInMethodArgs later scans.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        // Whether onViewClickedBody runs is decided inside the advice; the same join point goes in
        // both as JoinPoint and as ProceedingJoinPoint.
        onViewClickedAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Original body of onViewClicked
    private static final void onViewClickedBody(ExchangeCoinActivity activity, View view, JoinPoint joinPoint) {
        // Only the two record rows do anything: the income row opens CoinRecordActivity with
        // INCOME, the record row with EXPEND, and any other id is ignored.
        int id = view.getId();
        if (id == R.id.exchangecoin_incomerecord) {
            CoinRecordActivity.start(activity, ConsumeType.INCOME);
        } else if (id == R.id.exchangecoin_record) {
            CoinRecordActivity.start(activity, ConsumeType.EXPEND);
        }
    }

    // SingleClickAspect's around advice: runs the body only if the click is not repeated too fast,
    // unless the clicked view is listed as an exception in @SingleClick
    private static final void onViewClickedAdvice(ExchangeCoinActivity activity, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Set just before the body runs, so the catch below can tell a failure in the throttle
        // logic from one thrown by the body.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            // If getMethod yields null, annotated stays false and neither a custom interval nor
            // the exception lists apply.
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            // Default interval given to canClick; when @SingleClick is present its value()
            // replaces it.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // If no View is found among the arguments, the id-based exceptions are skipped and
            // only the throttle check further down decides.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // An id listed in except() bypasses the throttle: the click time is still
                    // stored, then the body runs and the advice returns at once, so with except
                    // holding R.id.exchangecoin_record a quick second tap on that row still goes
                    // through.
                    for (int exceptId : annotation.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // exceptIdName() names ids by resource name, resolved with getIdentifier
                    // against the app's package; an unknown name resolves to 0 and so matches no
                    // view with a nonzero id.
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    for (String idName : exceptIdNames) {
                        if (resources.getIdentifier(idName, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            onViewClickedBody(activity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Throttled path: the body runs only when canClick accepts interval, and the click
                // time is stored first so the next click is measured from this one.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    onViewClickedBody(activity, view, proceedingJoinPoint);
                    return;
                }
            }
            // The same check, reached when no View argument was found or the check above refused
            // the click.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                onViewClickedBody(activity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // A failure before the body ran, such as in the reflection or resource lookup, lets
            // the click through unthrottled; once proceeded is set, the exception is rethrown so
            // the body never runs twice.
            if (proceeded) {
                throw e;
            }
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    /**
     * getItem(position) is cast to TalentRewardVO, and only its id goes to the presenter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((TalentCoinPresenter) presenter).exchangeTalentReward2(((TalentRewardVO) exchangeCoinAdapter.getItem(position)).getId());
    }

    /**
     * Switches to the full-screen loading state only while the grid is empty, so a filled grid
     * stays visible.
     */
    @Override
    public void onExchangeDone() {
        if (exchangeCoinAdapter.getData().size() == 0) {
            loadingAndRetryManager.showLoading();
        }
    }

    /**
     * With no items the overlay shows retry, whose click reloads the rewards; the error text is
     * toasted either way.
     */
    @Override
    public void showExchangeError(String error) {
        if (exchangeCoinAdapter.getData().size() == 0) {
            loadingAndRetryManager.showRetry();
        }
        ToastHelper.toasts().showText(this, error);
    }

    @Override
    public void showCoinReward(TalentCoinRewardResponse response) {
        loadingAndRetryManager.showContent();
        // The balance is turned into text by concatenation, so a value of 120 shows as "120";
        // replaceData then swaps the whole grid rather than appending.
        exchangecoinCoin.setText(response.getTalent_coins() + "");
        exchangeCoinAdapter.replaceData(response.getList());
    }

    @Override
    public void onExchangeFailed() {
        // Opens the blocking progress dialog; showExchangeWarning and showExchangeReward are the
        // methods here that dismiss it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showExchangeWarning(String message) {
        // The progress dialog is closed before the message is toasted.
        dismissProgressDialog();
        ToastHelper.toasts().showText(this, message);
    }

    @Override
    public void showExchangeReward(ExchangeTalentRewardResponse response) {
        dismissProgressDialog();
        ((TalentCoinPresenter) presenter).loadTalentCoinReward();
        ToastHelper.dialogs().showTip(this, getString(R.string.hint), response.getPopTip());
    }

}
