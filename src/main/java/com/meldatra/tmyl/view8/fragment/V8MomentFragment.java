/*
 * Shows a feed of moments in a pull-to-refresh list that MomentPresenter fetches, with results
 * coming back through the MomentContract.MomentView callbacks for loads, praise and block. Loading
 * waits for lazyInit, which either starts a location permission request through
 * LocationPermissionHelper or calls initView and then loads the first page. initView must run
 * before any load callback, because it creates the loadService overlay and the adapter those
 * callbacks use. Clicks on the back and camera buttons pass through a single-click check before
 * handleClick acts, and list taps open details, profiles, video, promotion links or a block/report
 * menu. MomentEvent messages from RxBus update or remove rows by data index.
 */
package com.meldatra.tmyl.view8.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.view.base.BaseFragment;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.BrowserType;
import com.meldatra.tmyl.bean.request.MomentRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MomentContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.listener.OnSingleClickListener;
import com.meldatra.tmyl.presenter.MomentPresenter;
import com.meldatra.tmyl.view.activity.MainActivity;
import com.meldatra.tmyl.view.activity.moment.MomentDetailActivity;
import com.meldatra.tmyl.view.activity.moment.PublishMomentActivity;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.fragment.home.BaseHomeFragment;
import com.meldatra.tmyl.view.widget.LocationDeniedView;
import com.meldatra.tmyl.view8.adapter.V8MomentAdapter;

import io.rong.callkit.util.PermissionPageUtils;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import top.androidman.SuperButton;

public class V8MomentFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener, MomentContract.MomentView {
    /**
     * Static join point descriptor for onClick, filled in by ajc$preClinit during class
     * initialization and passed to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Loading, empty and retry overlay around momentRefresh; it stays null until initView runs.
     */
    private LoadingAndRetryManager loadService;
    @BindView(R.id.moment_actionbar)
    RelativeLayout momentActionbar;
    private V8MomentAdapter momentAdapter;
    @BindView(R.id.moment_back)
    ImageView momentBack;
    @BindView(R.id.moment_camera)
    SuperButton momentCamera;
    @BindView(R.id.moment_locationdenied)
    LocationDeniedView momentLocationdenied;
    /**
     * The same request instance is passed to every loadMoments call: the first load,
     * pull-to-refresh, load-more and the retry and empty views.
     */
    private MomentRequest momentRequest = new MomentRequest();
    @BindView(R.id.moment_recyclerview)
    RecyclerView momentRecyclerview;
    @BindView(R.id.moment_refresh)
    SmartRefreshLayout momentRefresh;
    /**
     * Read by the start, failure and success callbacks to treat a load like an initial one;
     * onLoadMomentsSuccess resets it to false.
     */
    private boolean refreshing;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("V8MomentFragment.java", V8MomentFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.meldatra.tmyl.view8.fragment.V8MomentFragment", "android.view.View", "view", "", "void"), 145);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v8moment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this to supply a different MomentPresenter; every presenter call in
     * this fragment casts presenter to MomentPresenter.
     */
    protected MomentPresenter newPresenter() {
        return new MomentPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tapping the action bar scrolls the list back to the first item.
        this.momentActionbar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                V8MomentFragment.this.momentRecyclerview.smoothScrollToPosition(0);
            }
        });
        // The back button is hidden when the top activity in ActivityStack is MainActivity and
        // shown otherwise.
        this.momentBack.setVisibility(ActivityStack.getInstance().currentActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void registerRxBus() {
        // Routes every MomentEvent posted on RxBus to onMomentEvent.
        RxBus.subscribe(this, MomentEvent.class, event -> onMomentEvent(event));
    }

    /**
     * The event position is a data index: getItem and remove use it directly, while
     * notifyItemChanged needs an adapter position, so the header count is added; with one header,
     * data index 3 redraws adapter row 4.
     */
    private void onMomentEvent(MomentEvent momentEvent) throws Exception {
        switch (momentEvent.getType()) {
            case LIKE_CHANGE: {
                MomentBean momentBean = (MomentBean) this.momentAdapter.getItem(momentEvent.getPosition());
                // Only the praise state and count are copied into the existing bean before the row
                // is redrawn.
                momentBean.setHasPraise(momentEvent.getPraiseBean().getHasPraise());
                momentBean.setPraiseCnt(momentEvent.getPraiseBean().getPraiseCnt());
                this.momentAdapter.notifyItemChanged(momentEvent.getPosition() + this.momentAdapter.getHeaderLayoutCount());
                break;
            }
            // BLOCK drops the item at the event's data index; all other event types are ignored.
            case BLOCK:
                this.momentAdapter.remove(momentEvent.getPosition());
                break;
            default:
                break;
        }
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        // When the user record requires location, the permission request replaces loading, so
        // neither initView nor loadMoments runs on this path.
        if (UserManager.getInstance().getUser().isNeedLocation()) {
            LocationPermissionHelper.requestLocation(this);
            return;
        }
        // initView has to come before loadMoments because the callbacks use the overlay and
        // adapter it creates; true asks for a first page.
        initView();
        ((MomentPresenter) this.presenter).loadMoments(this.momentRequest, true);
    }

    /**
     * The view binding attaches this to moment_back and moment_camera; the click is wrapped as a
     * join point and handed to handleSingleClick instead of acting directly.
     */
    @OnClick
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        handleSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClickAspect advice: lets the click through only outside the debounce interval,
    // unless the view id is listed as an exception on the @SingleClick annotation.
    private static final void handleSingleClick(V8MomentFragment fragment, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Records whether handleClick has been entered, so an exception from the click itself is
        // rethrown, while one from the checks before it still lets the click run once.
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = method != null && method.isAnnotationPresent(SingleClick.class);
            // Debounce window in milliseconds; onClick carries no @SingleClick, so annotated stays
            // false and 500 ms applies.
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // Ids in except are matched first, then exceptIdName entries resolved as id resources
            // in the app package; a match skips the interval check but still stamps
            // mLastClickTime.
            View clickedView = aspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (clickedView != null) {
                int id = clickedView.getId();
                if (annotated) {
                    SingleClick annotation = method.getAnnotation(SingleClick.class);
                    int[] exceptIds = annotation.except();
                    for (int exceptId : exceptIds) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(fragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdNames = annotation.exceptIdName();
                    Resources resources = clickedView.getResources();
                    for (String exceptIdName : exceptIdNames) {
                        if (resources.getIdentifier(exceptIdName, "id", clickedView.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            handleClick(fragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // Outside the except lists the click runs only when aspect.canClick(interval)
                // returns true, and mLastClickTime is set to the current time before handleClick.
                if (aspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    handleClick(fragment, view, proceedingJoinPoint);
                    return;
                }
            }
            // Also reached when no View is found among the join point arguments, so the interval
            // check still applies then.
            if (aspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                handleClick(fragment, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            if (proceeded) {
                throw e;
            }
            handleClick(fragment, view, proceedingJoinPoint);
        }
    }

    /**
     * Dispatches by view id: back finishes the host activity, camera opens PublishMomentActivity,
     * and any other id does nothing.
     */
    private static final void handleClick(V8MomentFragment v8MomentFragment, View view, JoinPoint jp) {
        int id = view.getId();
        if (id == R.id.moment_back) {
            v8MomentFragment.getActivity().finish();
        } else if (id == R.id.moment_camera) {
            v8MomentFragment.openActivity(PublishMomentActivity.class);
        }
    }

    /**
     * Switches from the location-denied view back to the list; each call builds a new overlay and
     * a new adapter, so items held by an earlier adapter are not carried over.
     */
    private void initView() {
        this.momentRefresh.setVisibility(View.VISIBLE);
        this.momentLocationdenied.setVisibility(View.GONE);
        // Tapping the empty or retry view reloads the first page with refresh set to true.
        this.loadService = LoadingAndRetryManager.create(this.momentRefresh, new LoadingAndRetryListener() {
            private void reloadFromEmpty(View view) {
                ((MomentPresenter) V8MomentFragment.this.presenter).loadMoments(V8MomentFragment.this.momentRequest, true);
            }

            @Override
            public void bindEmptyView(View view) {
                view.setOnClickListener(clicked -> reloadFromEmpty(clicked));
            }

            private void reloadFromRetry(View view) {
                ((MomentPresenter) V8MomentFragment.this.presenter).loadMoments(V8MomentFragment.this.momentRequest, true);
            }

            @Override
            public void bindRetryView(View view) {
                view.setOnClickListener(clicked -> reloadFromRetry(clicked));
            }
        });
        TextView emptyText = (TextView) this.loadService.loadLayout.getEmptyView().findViewById(R.id.base_empty_text);
        TextView retryText = (TextView) this.loadService.loadLayout.getRetryView().findViewById(R.id.base_retry_text);
        // The overlay's empty and retry labels are drawn in white.
        emptyText.setTextColor(Color.parseColor("#ffffff"));
        retryText.setTextColor(Color.parseColor("#ffffff"));
        // Pull-to-refresh asks for the first page (true); scrolling to the end asks for the next
        // page (false).
        this.momentRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((MomentPresenter) V8MomentFragment.this.presenter).loadMoments(V8MomentFragment.this.momentRequest, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MomentPresenter) V8MomentFragment.this.presenter).loadMoments(V8MomentFragment.this.momentRequest, true);
            }
        });
        this.momentAdapter = new V8MomentAdapter();
        // Registers which row children report through onItemChildClick; only head, img, like and
        // more2 have a case there.
        this.momentAdapter.addChildClickViewIds(R.id.item_moment_img, R.id.item_moment_del, R.id.item_moment_head, R.id.item_moment_like, R.id.item_moment_more2, R.id.item_moment_ad_close);
        this.momentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.momentAdapter.setOnItemClickListener(this);
        this.momentAdapter.setOnItemChildClickListener(this);
        this.momentRecyclerview.setAdapter(this.momentAdapter);
    }

    @Override
    public void onLoadMomentsStart() {
        // The full-screen loading overlay appears only for an empty list or while refreshing is
        // set; otherwise the visible rows stay on screen.
        if (this.momentAdapter.getData().size() == 0 || this.refreshing) {
            this.loadService.showLoading();
        }
    }

    @Override
    public void onLoadMomentsFailed(String message) {
        // With items present the list stays visible and only the refresh and load-more indicators
        // are stopped; the message is toasted in both cases.
        if (this.momentAdapter.getData().size() == 0 || this.refreshing) {
            this.loadService.showRetry();
        } else {
            this.momentRefresh.finishRefresh();
            this.momentRefresh.finishLoadMore();
        }
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onLoadAdvertisingSuccess(AdvertisingVO advertisingVO) {
    }

    @Override
    public void onLoadMomentsSuccess(List<MomentBean> list, boolean refresh) {
        this.refreshing = false;
        // For a refresh, a null or empty page shows the empty overlay; otherwise load-more stays
        // on only for a full page, so 10 or more items keep it on and 7 turn it off.
        if (refresh) {
            this.momentRefresh.finishRefresh();
            if (list == null || list.size() == 0) {
                this.loadService.showEmpty();
            } else {
                this.momentRefresh.setEnableLoadMore(list.size() >= 10);
                if (this.refreshing) {
                    HandlerUtils.getInstance().postDelayed(() -> showContent(), 1000L);
                } else {
                    this.loadService.showContent();
                }
                // replaceData puts the new page in place of every earlier item.
                this.momentAdapter.replaceData(list);
            }
        } else {
            this.momentRefresh.finishLoadMore();
            // For load-more, a null or empty page only toasts "no more data" and leaves load-more
            // enabled.
            if (list == null || list.size() == 0) {
                ToastHelper.getInstance().showToast(getActivity(), R.string.no_more_data);
            } else {
                // addData appends the page after the rows already shown.
                this.momentAdapter.addData(list);
            }
        }
    }

    /**
     * Runs from the one-second delayed post in onLoadMomentsSuccess.
     */
    private void showContent() {
        this.loadService.showContent();
    }

    @Override
    public void onPraiseStart(TextView textView) {
        // The like view is disabled while the praise request runs, so repeated taps cannot start
        // another request.
        textView.setClickable(false);
    }

    @Override
    public void onPraiseFailed(TextView textView, String message) {
        // Only failure re-enables the view; onPraiseSuccess leaves it disabled.
        textView.setClickable(true);
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onPraiseSuccess(TextView textView, PraiseBean praiseBean) {
        textView.setClickable(false);
        // The view shows the returned count, and hasPraise sets the selected state that the
        // selector drawable reads.
        textView.setText(praiseBean.getPraiseCnt().toString());
        textView.setSelected(praiseBean.getHasPraise());
        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.selector_moment_liked_v8), null, null, null);
    }

    @Override
    public void onBlockFailed(String message) {
        ToastHelper.getInstance().showToast(getActivity(), message);
    }

    @Override
    public void onBlockSuccess(int position) {
        // Removes the row at the given data index.
        this.momentAdapter.remove(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Routes by moment type: PIC and VIDEO open the detail screen with the id and list
        // position, PROMOTE opens its URL, and other types do nothing.
        MomentBean momentBean = (MomentBean) this.momentAdapter.getData().get(position);
        switch (momentBean.getType()) {
            case PIC:
            case VIDEO:
                MomentDetailActivity.start(getActivity(), momentBean.getId(), position);
                break;
            case PROMOTE:
                // WEB_VIEW hands the URL to the system through an ACTION_VIEW intent, while
                // DEFAULT opens it inside the app through HybridRouter; other browser types are
                // not handled.
                if (momentBean.getBrowserType() == BrowserType.WEB_VIEW) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(momentBean.getUrl())));
                } else if (momentBean.getBrowserType() == BrowserType.DEFAULT) {
                    HybridRouter.openWebPage(getActivity(), null, momentBean.getUrl(), true, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MomentBean momentBean = (MomentBean) this.momentAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_moment_head:
                HybridRouter.openPersonHome(getActivity(), momentBean.getUid(), -1);
                return;
            case R.id.item_moment_img:
                Bundle bundle = new Bundle();
                // Reads the first media entry's key as the video url, so the moment needs at least
                // one media item or get(0) throws.
                bundle.putString("url", ((Media) momentBean.getMedias().get(0)).getKey());
                bundle.putString("des", momentBean.getContent());
                openActivity(VideoPlayActivity.class, bundle);
                return;
            case R.id.item_moment_like:
                ((MomentPresenter) this.presenter).praise((TextView) view, momentBean.getId());
                return;
            case R.id.item_moment_more2:
                // Menu items come from array_more_udetail; onMoreOptionSelected maps index 0 to
                // block and 1 to report.
                new MaterialDialog.Builder(getActivity()).items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> onMoreOptionSelected(momentBean, position, dialog, itemView, which, text))
                        .show();
                return;
            default:
                return;
        }
    }

    private void onMoreOptionSelected(MomentBean momentBean, int position, MaterialDialog materialDialog, View view, int which, CharSequence text) {
        // which is the zero-based item index; any index above 1 does nothing.
        if (which == 0) {
            showBlockDialog(momentBean.getName(), momentBean.getUid(), position);
        } else if (which == 1) {
            ReportActivity.start(getActivity(), momentBean.getUid(), momentBean.getId());
        }
    }

    private void showBlockDialog(String name, String uid, int position) {
        // Only the positive button triggers the block; cancel just dismisses the dialog.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.block_who, name)).content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> onBlockConfirmed(uid, position, dialog, which))
                .negativeText(R.string.cancel).positiveText(R.string.confirm).show();
    }

    /**
     * Passes the list position along with the uid to block2.
     */
    private void onBlockConfirmed(String uid, int position, MaterialDialog materialDialog, DialogAction dialogAction) {
        ((MomentPresenter) this.presenter).block2(uid, position);
    }

    /**
     * Package-private entry that rebuilds the list and loads the first page, the same steps
     * lazyInit takes when no location is needed.
     */
    void reload() {
        initView();
        ((MomentPresenter) this.presenter).loadMoments(this.momentRequest, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to LocationPermissionHelper together with this fragment.
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Hides the list and shows the location-denied view; its request button and the rest of the
     * view both ask for location again.
     */
    void showLocationDenied() {
        this.momentRefresh.setVisibility(View.GONE);
        this.momentLocationdenied.setVisibility(View.VISIBLE);
        this.momentLocationdenied.setOnRequestClickListener(view -> requestLocation(view));
        this.momentLocationdenied.setOnClickListener(view -> requestLocationFromView(view));
    }

    private void requestLocation(View view) {
        LocationPermissionHelper.requestLocation(this);
    }

    private void requestLocationFromView(View view) {
        LocationPermissionHelper.requestLocation(this);
    }

    /**
     * Same layout switch as showLocationDenied, but the request button opens the system permission
     * page through PermissionPageUtils, while tapping elsewhere asks again.
     */
    void showPermissionDenied() {
        this.momentRefresh.setVisibility(View.GONE);
        this.momentLocationdenied.setVisibility(View.VISIBLE);
        this.momentLocationdenied.setOnRequestClickListener(view -> jumpPermissionSettings(view));
        this.momentLocationdenied.setOnClickListener(view -> requestLocationAgain(view));
    }

    private void jumpPermissionSettings(View view) {
        new PermissionPageUtils(getActivity()).jumpPermissionPage();
    }

    private void requestLocationAgain(View view) {
        LocationPermissionHelper.requestLocation(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // When hosted by MainActivity, this clears the ActivityStack flag and tells MainActivity
        // the moment page is visible; a BaseHomeFragment parent is set to refreshing.
        if (getActivity() instanceof MainActivity) {
            ActivityStack.getInstance().setFlag(false);
            ((MainActivity) getActivity()).onMomentPageVisible();
        }
        if (getParentFragment() instanceof BaseHomeFragment) {
            ((BaseHomeFragment) getParentFragment()).setRefreshing(true);
        }
    }
}
