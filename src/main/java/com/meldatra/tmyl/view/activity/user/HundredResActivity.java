package com.meldatra.tmyl.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.view.base.BaseActivity;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.request.CloseHundredResponsesRequest;
import com.meldatra.tmyl.bean.request.HundredResponsesRequest;
import com.meldatra.tmyl.bean.response.CloseHundredResponsesVo;
import com.meldatra.tmyl.bean.vo.HundredResponseVO;
import com.meldatra.tmyl.remote.BaseRepo;

/**
 * The "hundred responses" page: shows whether the feature is on for the user and switches it.
 */
public class HundredResActivity extends BaseActivity {
    Switch hundredResSwitch;

    private final BaseRepo repo = new BaseRepo();

    public static void start(Context context) {
        context.startActivity(new Intent(context, HundredResActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hundred_res;
    }

    @Override
    protected void initData() {
        hundredResSwitch = findViewById(R.id.hundred_res_switch);
        findViewById(R.id.hundred_res_back).setOnClickListener(v -> goBack());
        repo.api.getHundred(new HundredResponsesRequest())
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(new ResponseObserver<HundredResponseVO>() {
                    @Override
                    public void onNext(HundredResponseVO vo) {
                        hundredResSwitch.setChecked(vo.isEnableHundredResponse());
                        hundredResSwitch.setOnCheckedChangeListener(HundredResActivity.this::onSwitch);
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        ToastUtil.showToast(HundredResActivity.this, e.getErrorMessage());
                    }
                });
    }

    private void onSwitch(CompoundButton button, boolean checked) {
        repo.api.hundredResSwitch(new CloseHundredResponsesRequest(checked))
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(new ResponseObserver<CloseHundredResponsesVo>() {
                    @Override
                    public void onNext(CloseHundredResponsesVo vo) {
                    }

                    @Override
                    public void onFailure(ApiError e) {
                        // Not saved: show the state the server still has.
                        hundredResSwitch.setOnCheckedChangeListener(null);
                        hundredResSwitch.setChecked(!checked);
                        hundredResSwitch.setOnCheckedChangeListener(HundredResActivity.this::onSwitch);
                        ToastUtil.showToast(HundredResActivity.this, e.getErrorMessage());
                    }
                });
    }
}
