/*
 * Lets the user search for qualified workers and bind to one, with QualifiedWorkerPresenter doing
 * the loading and binding and answering through the View2 callbacks below. initViews loads a list
 * with an empty query and the recommend flag set, and the search button reloads with the typed
 * query. showQualifiedWorkers then replaces the list and picks the heading. Tapping a row's
 * binding control either opens a chat or confirms and sends a bind request. The waiting indicator
 * is dismissed by showQualifiedWorkers, showErrorMessage and setRefreshing, and setRefreshing
 * closes the screen through a congratulations dialog.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.base.BaseMvpActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.QualifiedWorkerRequest;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.QualifiedWorkerContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.QualifiedWorkerPresenter;
import com.meldatra.tmyl.view.adapter.BindingTeacherAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.BindingTeacherDialog;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class BindingTeacherActivity extends BaseMvpActivity implements OnItemChildClickListener, OnItemClickListener, QualifiedWorkerContract.View2 {

    /**
     * Created in initViews. The click handlers read rows back from its data list by adapter
     * position, so that list must be the one showQualifiedWorkers last filled.
     */
    BindingTeacherAdapter teacherAdapter;
    @BindView(R.id.search_msg)
    EditText searchMsg;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.teacher_list)
    RecyclerView teacherList;
    @BindView(R.id.searchTitle)
    BTextView searchTitle;
    @BindView(R.id.searchRelat)
    RelativeLayout searchRelat;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindingteacher;
    }

    @OnClick(R.id.search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.search) {
            // Trimmed so a query of only spaces counts as empty and shows the prompt toast. A
            // non-empty query is sent with the recommend flag false, so an unbound result gets the
            // no-search heading.
            String query = searchMsg.getText().toString().trim();
            if (TextUtils.isEmpty(query)) {
                ToastHelper.getInstance().showToast(getActivity(), getString(R.string.please_enter_premium_or_trump_matchmaker));
                return;
            }
            ((QualifiedWorkerPresenter) presenter).loadQualifiedWorkers(false, new QualifiedWorkerRequest(query));
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return createTeacherPresenter();
    }

    /**
     * Returns the concrete type. createPresenter hands it to the base class as a BasePresenter,
     * and the rest of the activity casts presenter back to QualifiedWorkerPresenter.
     */
    public QualifiedWorkerPresenter createTeacherPresenter() {
        return new QualifiedWorkerPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleText(getString(R.string.binding_the_teacher));
        teacherAdapter = new BindingTeacherAdapter(R.layout.item_bindingteacher);
        // Only these two ids reach onItemChildClick. Other taps on a row go to onItemClick, which
        // does nothing.
        teacherAdapter.addChildClickViewIds(R.id.binding, R.id.item_guardranking_head3);
        teacherAdapter.setOnItemClickListener(this);
        teacherAdapter.setOnItemChildClickListener(this);
        teacherList.setLayoutManager(new LinearLayoutManager(this));
        // The first load uses an empty query and the recommend flag true, so the heading reads as
        // a recommendation unless the first result is already bound.
        teacherList.setAdapter(teacherAdapter);
        ((QualifiedWorkerPresenter) presenter).loadQualifiedWorkers(true, new QualifiedWorkerRequest(""));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.binding:
                // If the worker is already bound, the button opens a private conversation with
                // that worker's id instead of binding again.
                if (teacherAdapter.getData().get(position).isBindQualifiedWorker()) {
                    RongCloudManager.getInstance().routeToConversation(getActivity(), Conversation.ConversationType.PRIVATE, teacherAdapter.getData().get(position).getId(), ChatSource.OTHER);
                } else {
                    // If the worker is unbound, confirm calls bindWorker with the same position,
                    // and cancel goes to onCancelBindingClick, which does nothing.
                    ToastHelper.getDialogHelper().showConfirmDialog(getActivity(), getString(R.string.to_determine_the_binding, teacherAdapter.getData().get(position).getNickname()), R.color.color_333333,
                            getString(R.string.you_only_have_one_chance_to_bind_the_master) + "\n" + getString(R.string.if_you_unbind_you_can_only_bind_official_ones), R.color.color_FF3988,
                            getString(R.string.cancel), R.color.color_6050FF, getString(R.string.confirm), view1 -> onCancelBindingClick(view1), view1 -> bindWorker(position, view1));
                }
                break;
            case R.id.item_guardranking_head3:
                HybridRouter.openPersonHome(getActivity(), teacherAdapter.getData().get(position).getId(), -1);
                break;
        }
    }


    private static void onCancelBindingClick(View v) {

    }

    /**
     * Uses the position captured when the dialog opened, so the list must not have been replaced
     * while the dialog was showing.
     */
    private void bindWorker(int position, View view) {
        ((QualifiedWorkerPresenter) presenter).loadBindQualifiedWorkers(new QualifiedWorkerRequest(teacherAdapter.getData().get(position).getId()));

    }

    @Override
    public void showEmptyState() {
        // Shows the waiting indicator. showQualifiedWorkers, showErrorMessage and setRefreshing
        // each dismiss it.
        showLoading(R.string.waitting);
    }

    @Override
    public void showErrorMessage(String msg) {
        dismissLoading();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showQualifiedWorkers(boolean isRecommend, List<QualifiedWorkerVO> workers) {
        // Old rows are cleared before the new ones are added, so each result replaces the list
        // rather than appending to it.
        teacherAdapter.getData().clear();
        teacherAdapter.notifyDataSetChanged();
        dismissLoading();
        // Only the first worker decides the heading. If that worker is already bound, the heading
        // becomes my teacher and the search bar is hidden. Example: a search (isRecommend false)
        // that returns no workers falls to the last branch and shows the no-search heading.
        if (workers != null && workers.size() > 0 && workers.get(0).isBindQualifiedWorker()) {
            searchTitle.setText(getString(R.string.my_teacher));
            if (workers != null && workers.size() > 0) {
                searchRelat.setVisibility(View.GONE);
            }
        } else if (isRecommend) {
            searchTitle.setText(getString(R.string.recommend_the_teacher));
        } else {
            searchTitle.setText(getString(R.string.no_search));
        }
        teacherAdapter.addData(workers);
    }

    @Override
    public void onBackAction() {
        stopPendingWork();
        super.onBackAction();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        dismissLoading();
        // The refreshing flag is not read. Both dialog callbacks, Success and Close, finish the
        // activity.
        ToastHelper.getDialogHelper().showCongratsDialog(getSupportFragmentManager(),
                getString(R.string.congratulations_on_completing_the_binding_master_acceleration_task),
                getString(R.string.congratulations_on_completing_the_binding_master_acceleration_task_desc),
                new BindingTeacherDialog.BindingTeacherListener() {
                    @Override
                    public void Success() {
                        finish();
                    }

                    @Override
                    public void Close() {
                        finish();
                    }
                });
    }
}
