/*
 * Grid picker that loads the user's gift list from the server and lets exactly one gift be chosen
 * and returned. initData supplies the user id and callback before the dialog is shown.
 * onCreateView builds the loading dialog; onViewCreated sets up a four-column grid and starts
 * loadGifts, whose observer shows and hides that loading dialog and fills the adapter. Item taps
 * keep a single gift checked in the shared list and remember it, and OK hands it back through
 * GiftSelectCallback before closing. A failed load shows the error text and closes the picker.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.GiftVersion;
import com.meldatra.tmyl.bean.request.GiftsRequest;
import com.meldatra.tmyl.bean.response.GiftsResponse;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.AddMyWishGiftListAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AddMyWishGifListDialog extends DialogFragment implements OnItemClickListener {
    @BindView(R.id.sendgiftlist_rv)
    RecyclerView sendgiftlistRv;
    @BindView(R.id.dialog_singleteam_ll2)
    LinearLayout dialogSingleteamLl2;
    @BindView(R.id.dialog_singleteam_ll)
    LinearLayout dialogSingleteamLl;
    @BindView(R.id.dialog_singleteam_close)
    ImageView dialogSingleteamClose;
    @BindView(R.id.Wish_gift_ok)
    TextView WishGiftOk;
    protected Unbinder unbinder;
    private View contentView;
    private AddMyWishGiftListAdapter adapter;
    /**
     * Null until the first successful load; the same list object is given to the adapter, so
     * checked flags set here show up in the grid.
     */
    private ArrayList<GiftVO> normal;
    private GiftVO selectedGift;
    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);
    private String userId = "";
    /**
     * Must be set through initData before OK is pressed, since confirm invokes it directly.
     */
    AddMyWishGifDialog.GiftSelectCallback callback;
    private Dialog loadingDialog;

    @OnClick({R.id.dialog_singleteam_close, R.id.Wish_gift_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.Wish_gift_ok) {
            if (id == R.id.dialog_singleteam_close) {
                this.dismiss();
            }
        } else {
            // Pressing OK with nothing selected shows a toast and leaves the dialog open.
            if (this.selectedGift != null) {
                this.callback.Success(this.selectedGift);
                this.dismiss();
            } else {
                ToastHelper.getToaster().showToast(this.getContext(), R.string.please_choose_the_gift_give);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentView = inflater.inflate(R.layout.dialog_my_wish_gif_add_list, container);
        this.unbinder = ButterKnife.bind(this, this.contentView);
        // Created here, ahead of onViewCreated, because loadGifts runs there and its onSubscribe
        // shows this dialog.
        loadingDialog = ToastHelper.getDialogFactory().createLoadingDialog(getContext(), getContext().getString(R.string.waitting));
        return this.contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Four columns, so for example ten gifts fill rows of 4, 4 and 2.
        this.sendgiftlistRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        this.adapter = new AddMyWishGiftListAdapter(R.layout.item_my_wish_giftlist);
        this.adapter.setOnItemClickListener(this);
        this.sendgiftlistRv.setAdapter(this.adapter);

        loadGifts();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Bottom-aligned, full screen width, screen height minus 150dp
        Window window = this.getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ScreenUtil.getScreenWidth(this.getContext());
        p.height = ScreenUtil.getScreenHeight(this.getContext()) - ScreenUtil.dp2px(this.getActivity(), 150.0F);
        window.setAttributes(p);
    }

    @Override
    public void onDestroyView() {
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps before the list has loaded are ignored.
        if (normal != null) {
            // Every flag is cleared before the tapped one is set, so at most one gift is checked.
            // For example, tapping position 2 after position 0 unchecks item 0, checks item 2, and
            // item 2 becomes selectedGift.
            for (int i = 0; i < normal.size(); i++) {
                normal.get(i).setChecked(false);
            }
            normal.get(position).setChecked(true);
            // A full refresh, since both the previously checked item and the new one change.
            this.adapter.notifyDataSetChanged();
            selectedGift = normal.get(position);
        }
    }

    public void initData(String userId, AddMyWishGifDialog.GiftSelectCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    private void loadGifts() {
        // Requests the gift list for this user with GiftVersion.V1.
        api.giftsList2(new GiftsRequest(userId, GiftVersion.V1))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSuccess(Object tag) {
                        GiftsResponse response = (GiftsResponse)tag;
                        normal = response.getNormal();
                        // The random-gift entry (the egg machine) is no gift a wish can be.
                        normal.removeIf(GiftVO::isRandomGiftEntry);
                        adapter.replaceData(normal);
                        // The loading dialog is hidden only after the data is in the adapter.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFail(ApiError error) {
                        loadingDialog.dismiss();
                        ToastHelper.getToaster().showToastText(getContext(), error.getErrorMessage());
                        // dismissAllowingStateLoss tolerates a failure that arrives after the
                        // host's state has been saved, where a plain dismiss would throw.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown as soon as the request is subscribed, before any response arrives.
                        loadingDialog.show();
                    }
                });
    }
}
