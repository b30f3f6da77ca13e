/*
 * Lets the user search families by keyword and open a result's detail screen. A search starts from
 * the search button or the keyboard's search action, and both run search(), which pairs
 * validateKeyword with doSearch through RxHelper. The presenter answers through the
 * FamilyListContract.View2 callbacks. onFamilyListLoaded shows a blocking loading dialog that the
 * list and error callbacks hide, and showFamilyList switches between the result list and the
 * no-result text.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.view.base.BaseActivity;
import com.comm.lib.view.widgets.LineItemDecoration;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.response.FamilyListResponse;
import com.meldatra.tmyl.bean.vo.FamilyListVo;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.FamilyListContract;
import com.meldatra.tmyl.presenter.FamilyFindPresenter;
import com.meldatra.tmyl.view.adapter.family.FamilySearchAdapter;

public class FamilySearchActivity extends BaseActivity implements OnItemClickListener, FamilyListContract.View2 {

    @BindView(R.id.familysearch_back)
    ImageView familysearchBack;
    @BindView(R.id.familysearch_key)
    EditText familysearchKey;
    @BindView(R.id.familysearch_search)
    TextView familysearchSearch;
    @BindView(R.id.familysearch_recyclerview)
    RecyclerView familysearchRecyclerview;
    @BindView(R.id.familysearch_null)
    TextView familysearchNull;

    private FamilySearchAdapter searchAdapter;

    /**
     * The keyword field is bound to this method too, but no case matches its id, so tapping the
     * field does nothing here.
     */
    @OnClick({R.id.familysearch_back, R.id.familysearch_key, R.id.familysearch_search})
    @SingleClick(500)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.familysearch_back:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                KeyboardUtil.hideKeyboard(this, familysearchKey);
                goBack();
                break;
            case R.id.familysearch_search:
                search();
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familysearch;
    }

    public FamilyFindPresenter createSearchPresenter() {
        return new FamilyFindPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the IME search action is consumed by returning true; any other action returns false
        // and gets the field's default handling.
        familysearchKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        searchAdapter = new FamilySearchAdapter(R.layout.item_searchfamily);
        searchAdapter.setOnItemClickListener(this);
        familysearchRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        familysearchRecyclerview.addItemDecoration(new LineItemDecoration(this, LinearLayoutManager.HORIZONTAL));
        familysearchRecyclerview.setAdapter(searchAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast is needed because the adapter's getItem is used here without a typed result.
        FamilyListVo data = (FamilyListVo) searchAdapter.getItem(position);
        // Opens the detail screen by family id, passing null as the third argument.
        FamilyDetailActivity.start(this, data.getFamilyId(), null);
    }

    private void search() {
        // Pairs the validation step with the search step through RxHelper.execute; doSearch does
        // not read its Boolean parameter.
        RxHelper.execute(this::validateKeyword, this::doSearch);
    }

    private void validateKeyword() throws Exception {
        // Runs FormValidator on the keyword field with the flag true, attaching the search-family
        // hint as the message to show.
        FormValidator.validate(familysearchKey, true).showMessage(R.string.hint_search_family);
    }

    private void doSearch(Boolean valid) throws Exception {
        // The keyboard is closed before the request so the results are not hidden behind it; the
        // keyword is trimmed and sent as a first-page (true) query.
        KeyboardUtil.hideKeyboard(this, familysearchKey);
        ((FamilyFindPresenter) presenter).findFamilies(true, familysearchKey.getText().toString().trim());
    }

    @Override
    public void onFamilyListLoaded() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showFamilyListError(String message) {
        ToastHelper.getInstance().showToast(getActivity(), message);
        hideLoading();
    }

    @Override
    public void showFamilyList(boolean isRefresh, FamilyListResponse response) {
        hideLoading();
        // On a refresh the earlier results are dropped first, so an empty response leaves no old
        // matches in the adapter's data.
        if (isRefresh) searchAdapter.getData().clear();
        // An empty list hides the RecyclerView and shows the no-result text, and a non-empty one
        // does the reverse and replaces the adapter data.
        if (response.getList().size() == 0) {
            familysearchRecyclerview.setVisibility(View.GONE);
            familysearchNull.setVisibility(View.VISIBLE);
        } else {
            familysearchRecyclerview.setVisibility(View.VISIBLE);
            familysearchNull.setVisibility(View.GONE);
            searchAdapter.replaceData(response.getList());
        }
    }

    /**
     * Opens the screen with no extras; it starts empty until the user searches.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FamilySearchActivity.class);
        context.startActivity(intent);
    }
}
