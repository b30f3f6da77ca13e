/*
 * Shows a list of recruitment study videos and opens MatcherRecruitStudyVideoActivity when an
 * item's pay button is tapped. initData sets up the list and adapter, then asks
 * RecruitVideoPresenter to load. The presenter answers through showRecruitVideo or showError, and
 * both hide the waiting dialog that onLoadEnd shows. When the video screen returns RESULT_OK for
 * request code 9, the list is loaded again.
 */
package com.meldatra.tmyl.view.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.RecruitVideoResponse;
import com.meldatra.tmyl.bean.vo.RecruitVideoVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.RecruitVideoContract;
import com.meldatra.tmyl.presenter.RecruitVideoPresenter;
import com.meldatra.tmyl.view.activity.dating.MatcherRecruitStudyVideoActivity;
import com.meldatra.tmyl.view.adapter.LearningVideoAdapter;

public class LearningVideoActivity extends BaseActivity implements OnItemChildClickListener, RecruitVideoContract.RecruitVideoView {
    LearningVideoAdapter adapter;
    @BindView(R.id.videoList)
    RecyclerView videoList;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the pay view registered in initData is delivered here; i is the position in the
        // adapter's data list.
        if (view.getId() == R.id.pay) {
            Intent intent = new Intent(getActivity(), MatcherRecruitStudyVideoActivity.class);
            // The item's id and url travel as the "videoId" and "source" extras.
            intent.putExtra("videoId", ((RecruitVideoVO) adapter.getData().get(i)).getId());
            intent.putExtra("source", ((RecruitVideoVO) adapter.getData().get(i)).getUrl());
            // Request code 9 must match the check in onActivityResult for the reload to happen.
            startActivityForResult(intent, 9);
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public RecruitVideoPresenter createPresenter() {
        return new RecruitVideoPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleText(getString(R.string.apply_to_be_matchmaker_matchmaker));
        videoList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter = new LearningVideoAdapter(R.layout.item_learningvideo);
        // Without this registration, taps on the pay button would not reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.pay);
        adapter.setOnItemChildClickListener(this);
        videoList.setAdapter(this.adapter);
        ((RecruitVideoPresenter) this.presenter).loadVideos();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning_video;
    }

    @Override
    public void onLoadEnd() {
        // Shows the waiting dialog; it stays up until showRecruitVideo or showError hides it.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String msg) {
        hideLoadingDialog();
        ToastHelper.getInstance().showToast(getActivity(), msg);
    }

    @Override
    public void showRecruitVideo(RecruitVideoResponse recruitVideoResponse) {
        hideLoadingDialog();
        // Clearing before addData replaces the whole list, so a reload after request 9 does not
        // duplicate the entries.
        this.adapter.getData().clear();
        this.adapter.notifyDataSetChanged();
        this.adapter.addData(recruitVideoResponse.getVideos());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than RESULT_OK, including a cancel, leaves the current list as it is.
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 9) {
            ((RecruitVideoPresenter) this.presenter).loadVideos();
        }
    }
}
