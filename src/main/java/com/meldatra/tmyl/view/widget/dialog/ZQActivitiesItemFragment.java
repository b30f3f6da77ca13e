package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.request.ActivityListRequest;
import com.meldatra.tmyl.bean.response.ActivityListResponse;
import com.meldatra.tmyl.network.ServiceFactory;

/** One ranking tab of the activity dialog: loads its ranking and reports it to the dialog. */
public class ZQActivitiesItemFragment extends BaseFragment {
    private String color;
    private String id;
    private ZQActivitiesDialog.RankingCallback listener;
    private ActivityListResponse listResponse;

    public void setData(String color, String id, ZQActivitiesDialog.RankingCallback listener) {
        this.color = color;
        this.id = id;
        this.listener = listener;
    }

    public ActivityListResponse getListResponse() {
        return listResponse;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zqactivities_item;
    }

    @Override
    protected void initView(View view) {
        view.setBackgroundColor(Color.parseColor(color));
        final TextView text = (TextView) view.findViewById(R.id.zqactivities_item_text);
        ServiceFactory.getInstance().create(SAPI.class).getRankList(new ActivityListRequest(1, id))
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResponseObserver<ActivityListResponse>() {
                    @Override
                    public void onSuccess(ActivityListResponse response) {
                        listResponse = response;
                        text.setText(response.getText());
                        if (listener != null) {
                            listener.Success(response);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        text.setText(error.getErrorMessage());
                    }
                });
    }
}
