package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.other.WishInfo;
import com.meldatra.tmyl.bean.request.WishGiftRequest;
import com.meldatra.tmyl.bean.request.WishListRequest;
import com.meldatra.tmyl.bean.response.WishGiftVOResponse;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.ArrayList;

/** The anchor's own wish gifts for the room, and adding a new wish. */
public class MyWishGifDialog extends BaseDialog {
    private final SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    private String roomPwd;
    private BaseQuickAdapter<WishInfo, BaseViewHolder> adapter;

    /** A wish gift picked with its quantity. */
    public interface WishGiftAddCallback {
        void Success(int giftType, GiftVO gift, int number);
    }

    public interface MyWishGifListener extends WishGiftAddCallback {
    }

    public void setData(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_my_wish_gif;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BaseQuickAdapter<WishInfo, BaseViewHolder>(R.layout.item_my_wish_gif, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, WishInfo item) {
                helper.setText(R.id.item_mywish_name, item.getGiftName());
                helper.setText(R.id.item_mywish_count, item.getCount() + "/" + item.getNum());
            }
        };
        RecyclerView list = (RecyclerView) view.findViewById(R.id.mywish_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        view.findViewById(R.id.mywish_add).setOnClickListener(v -> DialogHelper.getInstance().showAddMyWishGifDialog(getFragmentManager(),
                UserManager.getInstance().getUser().getId(), 0, (giftType, gift, number) -> addWish(gift, number)));
        view.findViewById(R.id.mywish_close).setOnClickListener(v -> dismissAllowingStateLoss());
        loadWishes();
    }

    private void loadWishes() {
        WishListRequest request = new WishListRequest();
        request.setAnchorId(UserManager.getInstance().getUser().getId());
        api.getWishesList(request).compose(RxSchedulers.ioToMain()).subscribe(new ResponseObserver<WishGiftVOResponse>() {
            @Override
            public void onSuccess(WishGiftVOResponse response) {
                if (isAdded()) {
                    adapter.setNewData(response.getWishInfos());
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
            }
        });
    }

    private void addWish(GiftVO gift, int number) {
        api.getAddMyWish(new WishGiftRequest(gift.getId(), number)).compose(RxSchedulers.applySchedulers()).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadWishes();
            }

            @Override
            public void onError(ApiError error) {
                ToastHelper.getInstance().showToast(getContext(), error.getErrorMessage());
            }
        });
    }
}
