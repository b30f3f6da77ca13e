package com.meldatra.tmyl.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.ReportReasonBean;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.ReportReason;
import com.meldatra.tmyl.bean.request.ReportRequest;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.contract.ReportContract;
import com.meldatra.tmyl.presenter.ReportPresenter;
import com.meldatra.tmyl.view.adapter.ReportReasonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a user (and, when given, one of their moments): a reason, an optional description and
 * screenshots, uploaded by the presenter before the report is sent.
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View2 {
    RecyclerView reportReasons;
    EditText reportContent;
    TextView reportPicCount;

    private ReportReasonAdapter reasonAdapter;
    private List<MediaChoseBean> mediaList;

    public static void start(Context context, String uid, String momentId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("momentId", momentId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new ReportPresenter();
    }

    @Override
    protected void initView(android.os.Bundle savedInstanceState) {
        reportReasons = findViewById(R.id.report_reasons);
        reportContent = findViewById(R.id.report_content);
        reportPicCount = findViewById(R.id.report_pic_count);
        findViewById(R.id.report_back).setOnClickListener(v -> goBack());
        findViewById(R.id.report_add_pic).setOnClickListener(v -> MediaPicker.pickPhotos(this, 1));
        findViewById(R.id.report_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        // One reason is sent, so ticking one clears the others.
        reasonAdapter = new ReportReasonAdapter(R.layout.item_reportreason, presenter.getReportReasons());
        reasonAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < reasonAdapter.getData().size(); i++) {
                reasonAdapter.getData().get(i).setSelected(i == position && !reasonAdapter.getData().get(i).isSelected());
            }
            reasonAdapter.notifyDataSetChanged();
        });
        reportReasons.setLayoutManager(new LinearLayoutManager(this));
        reportReasons.setAdapter(reasonAdapter);
        mediaList = presenter.createDefaultMediaList();
    }

    private void submit() {
        java.util.Set<ReportReason> checked = reasonAdapter.getSelectedReasons();
        if (checked.isEmpty()) {
            ToastUtil.showToast(this, R.string.hint_please_chose_report_reason);
            return;
        }
        ReportRequest request = new ReportRequest();
        request.setUid(getIntent().getStringExtra("uid"));
        request.setMomentId(getIntent().getStringExtra("momentId"));
        request.setReason(checked.iterator().next());
        request.setContent(reportContent.getText().toString().trim());
        presenter.submitReport(request, mediaList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (paths != null) {
                for (String path : paths) {
                    mediaList.add(new MediaChoseBean(path));
                }
            }
            reportPicCount.setText(String.valueOf(mediaList.size() - 1));
        }
    }

    @Override
    public void showReportLoading() {
        showLoading(R.string.submiting);
    }

    @Override
    public void hideReportLoading() {
        hideLoading();
        ToastUtil.showToast(this, R.string.report_success);
        finish();
    }

    @Override
    public void reportError(String msg) {
        hideLoading();
        ToastUtil.showToast(this, msg);
    }
}
