package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.other.MicVO;
import com.meldatra.tmyl.bean.request.KickRoomRequest;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.List;

/** Users asking to go on a mic: the host lets each one up or turns them down. */
public class RoomOnWheatAapplyDialog extends BaseDialog {
    private String roomId;
    private List<MicVO> data;
    private BaseQuickAdapter<MicVO, BaseViewHolder> adapter;

    public void setApplyData(String roomId, List<MicVO> data) {
        this.roomId = roomId;
        this.data = data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_onwheat_apply;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BaseQuickAdapter<MicVO, BaseViewHolder>(R.layout.item_room_onwheat_apply, data) {
            @Override
            protected void convert(BaseViewHolder helper, MicVO item) {
                helper.setText(R.id.item_onwheat_name, item.getUser().getNickname());
                ImageLoader.load(item.getUser().getAvatar(), (ImageView) helper.getView(R.id.item_onwheat_head));
                helper.addOnClickListener(R.id.item_onwheat_agree);
                helper.addOnClickListener(R.id.item_onwheat_reject);
            }
        };
        adapter.setOnItemChildClickListener((a, v, position) -> {
            MicVO mic = adapter.getItem(position);
            if (v.getId() == R.id.item_onwheat_agree) {
                RoomManager.getInstance().sendMicCommand(mic.getMicPos(), mic.getUserId(), MicCmd.UP, null);
                adapter.remove(position);
            } else {
                reject(position, mic);
            }
        });
        RecyclerView list = (RecyclerView) view.findViewById(R.id.onwheat_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.onwheat_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void reject(final int position, final MicVO mic) {
        ServiceFactory.getInstance().create(SAPI.class).rejectMicApply(new KickRoomRequest(roomId, mic.getUserId()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        int index = adapter.getData().indexOf(mic);
                        if (index >= 0) {
                            adapter.remove(index);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
                    }
                });
    }
}
