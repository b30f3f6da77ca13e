/*
 * Lets the user search for other users by a typed key, and shows either matching users or a saved
 * search history. initView wires the key field's IME search action and both lists to this
 * activity. A search first runs an empty-key check, then hides the keyboard and the history panel
 * and asks SearchPresenter for results, which come back through showSearchResults or
 * showSearchError. Taps on back, the key field and the search button go through onViewClicked,
 * which gates them with SingleClickAspect before dispatchClick routes them by view id. Tapping a
 * history entry fills the field and searches that entry; tapping a result opens that user's home
 * page.
 */
package com.meldatra.tmyl.view.activity.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.view.widgets.RecyclerViewDivider;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.response.SearchResponse;
import com.meldatra.tmyl.bean.response.SimpleUser;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.SearchContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.SearchPresenter;
import com.meldatra.tmyl.view.adapter.SearchUserAdapter;
import com.meldatra.tmyl.view.adapter.SearchUserHistoryAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class SearchUserActivity extends BaseActivity2 implements SearchContract.View2, OnItemClickListener {
    /**
     * Static join point describing the execution of onViewClicked. createJoinPoints fills it once
     * in the static initializer, and every click reuses it to build the JoinPoint passed to
     * handleSingleClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private SearchUserHistoryAdapter historyAdapter;

    /**
     * The bound views below are assigned by SearchUserActivity_ViewBinding and set to null again
     * by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.searchuser_history)
    LinearLayout searchuserHistory;

    @BindView(R.id.searchuser_history_recyclerview)
    RecyclerView searchuserHistoryRecyclerview;

    @BindView(R.id.searchuser_key)
    EditText searchuserKey;

    /**
     * Shown instead of the result list when a search returns no users.
     */
    @BindView(R.id.searchuser_null)
    TextView searchuserNull;

    @BindView(R.id.searchuser_recyclerview)
    RecyclerView searchuserRecyclerview;
    /**
     * Adapter for search results; onItemClick indexes its data list when a result is tapped.
     */
    private SearchUserAdapter userAdapter;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("SearchUserActivity.java", SearchUserActivity.class);
        // The signature names onViewClicked with one View parameter and a void return, so the
        // MethodSignature read in handleSingleClick resolves to that method and its annotations.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view.activity.home.SearchUserActivity", "android.view.View", "view", "", "void"), 85);
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchuser;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Forwards editor actions to onSearchAction; the return value tells the EditText whether
        // the action was consumed.
        this.searchuserKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return SearchUserActivity.this.onSearchAction(textView, actionId, keyEvent);
            }
        });
        this.userAdapter = new SearchUserAdapter(R.layout.item_searchuser);
        // Both adapters register this activity as their listener, so onItemClick tells them apart
        // by adapter type.
        this.userAdapter.setOnItemClickListener(this);
        this.searchuserRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.searchuserRecyclerview.addItemDecoration(new RecyclerViewDivider(this, 0));
        this.searchuserRecyclerview.setAdapter(this.userAdapter);
        this.historyAdapter = new SearchUserHistoryAdapter(R.layout.item_searchuserhistory);
        this.historyAdapter.setOnItemClickListener(this);
        this.searchuserHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        this.searchuserHistoryRecyclerview.addItemDecoration(new RecyclerViewDivider(this, 0));
        this.searchuserHistoryRecyclerview.setAdapter(this.historyAdapter);
        // The history panel is visible from the start, before any search has been made.
        showHistory();
    }

    /**
     * Only the IME search action is handled; returning false for other actions lets the
     * EditText keep its default handling.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        search();
        return true;
    }

    @OnClick({R.id.searchuser_back, R.id.searchuser_key, R.id.searchuser_search})
    public void onViewClicked(View view) {
        // Builds a join point carrying this activity and the clicked view as the single argument,
        // so the aspect can find the view among the method arguments.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        handleSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private void search() {
        // Hands the empty-key check and the search step to RxHelper.validate. showSearchHint runs
        // FormValidator's empty check on the key field with the hint_search_user message.
        RxHelper.validate(() -> showSearchHint(), result -> doSearch(result));
    }

    private void showSearchHint() throws Exception {
        FormValidator.with(this.searchuserKey, true).checkEmpty(R.string.hint_search_user);
    }

    /**
     * The Boolean from the validation step is not read. The key is trimmed before sending, so a
     * key of "  bob " is searched as "bob".
     */
    private void doSearch(Boolean d) throws Exception {
        KeyboardUtil.hideKeyboard(this, this.searchuserKey);
        ((SearchPresenter) this.presenter).searchUser2(this.searchuserKey.getText().toString().trim());
        // The history panel is hidden once a search starts.
        this.searchuserHistory.setVisibility(View.GONE);
    }

    private void showHistory() {
        // The list is reloaded from the presenter each time, so entries added
        // by earlier searches appear.
        this.searchuserHistory.setVisibility(View.VISIBLE);
        this.historyAdapter.replaceData(((SearchPresenter) this.presenter).getSearchHistory());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The result branch reads from userAdapter's own data, so position must fall inside that
        // list.
        if (adapter instanceof SearchUserAdapter) {
            HybridRouter.openPersonHome(this, ((SimpleUser) this.userAdapter.getData().get(position)).getId(), -1);
        } else if (adapter instanceof SearchUserHistoryAdapter) {
            KeyboardUtil.hideKeyboard(this, this.searchuserKey);
            this.searchuserHistory.setVisibility(View.GONE);
            // A history entry is searched exactly as stored, without trimming. It is also written
            // into the key field so the field matches the search.
            this.searchuserKey.setText((CharSequence) this.historyAdapter.getData().get(position));
            ((SearchPresenter) this.presenter).searchUser2((String) this.historyAdapter.getData().get(position));
        }
    }

    @Override
    public void showSearchEmpty() {
        // Shows the waiting dialog; showSearchResults and showSearchError both hide it again.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showSearchError(String reason) {
        hideLoadingDialog();
        ToastHelper.getToast().showToast(this, reason);
    }

    @Override
    public void showSearchResults(SearchResponse searchUserResponse) {
        hideLoadingDialog();
        // A null or empty user list hides the result list and shows searchuserNull. The adapter
        // keeps its previous data, which is only hidden.
        if (searchUserResponse.getUsers() == null || searchUserResponse.getUsers().size() <= 0) {
            this.searchuserRecyclerview.setVisibility(View.GONE);
            this.searchuserNull.setVisibility(View.VISIBLE);
            return;
        }
        this.searchuserRecyclerview.setVisibility(View.VISIBLE);
        this.searchuserNull.setVisibility(View.GONE);
        // replaceData swaps in the new list, so results never accumulate across searches.
        this.userAdapter.replaceData(searchUserResponse.getUsers());
    }

    /**
     * Routes a click by view id. Back hides the keyboard and then leaves through goBack, a tap on
     * the key field reopens the history, and the search button runs the same search as the IME
     * action. Any other id does nothing.
     */
    private static final void dispatchClick(SearchUserActivity this_, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id != R.id.searchuser_back) {
            if (id != R.id.searchuser_key) {
                if (id != R.id.searchuser_search) {
                    return;
                }
                this_.search();
                return;
            }
            this_.showHistory();
            return;
        }
        KeyboardUtil.hideKeyboard(this_, this_.searchuserKey);
        this_.goBack();
    }

    private static final void handleSingleClick(SearchUserActivity searchUserActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
            boolean annotated = false;
            if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                annotated = true;
            }
            int interval = 500;
            if (annotated) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // When no View is found among the arguments, the annotation exemptions are skipped and
            // only the canClick check further down applies.
            View findViewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (findViewInMethodArgs != null) {
                int id = findViewInMethodArgs.getId();
                if (annotated) {
                    SingleClick singleClick = method.getAnnotation(SingleClick.class);
                    for (int exceptId : singleClick.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(searchUserActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    String[] exceptIdName = singleClick.exceptIdName();
                    Resources resources = findViewInMethodArgs.getResources();
                    for (String str : exceptIdName) {
                        // Each exceptIdName entry is resolved as an id resource in the view's own
                        // package, so a name matches only if such an id exists there and equals
                        // the clicked view's id.
                        if (resources.getIdentifier(str, "id", findViewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(searchUserActivity, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // A view was found but is not exempt. The click passes only if canClick allows it,
                // and the return keeps the later check from dispatching a second time.
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    proceeded = true;
                    dispatchClick(searchUserActivity, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View argument was found, or when the check above refused the click,
            // in which case canClick is asked again.
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                proceeded = true;
                dispatchClick(searchUserActivity, view, proceedingJoinPoint);
            }
        } catch (Exception e) {
            // An exception thrown after the click was dispatched is rethrown. One thrown while
            // only deciding, such as a failed reflection lookup, lets the click through anyway, so
            // a gating failure never swallows the tap.
            if (proceeded) {
                throw e;
            }
            dispatchClick(searchUserActivity, view, proceedingJoinPoint);
        }
    }
}
