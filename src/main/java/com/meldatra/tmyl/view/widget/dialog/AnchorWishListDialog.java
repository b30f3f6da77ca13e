/*
 * Shows a bottom sheet listing an anchor's wishes, fetched from the server for the user given to
 * setRoomInfo. onViewCreated wraps the list in a loading-and-retry manager and starts the request.
 * The response fills the nickname header, builds the list adapter and stores the owner's nickname
 * and avatar. Tapping an item's complete button passes the room, the user, the chosen item and the
 * stored owner details to a completion dialog, then closes this one. A failed request shows its
 * error message in a toast and closes the dialog.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.net.observer.ApiError;
import com.comm.lib.net.observer.ResponseObserver;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.request.WishListRequest;
import com.meldatra.tmyl.bean.response.WishGiftVOResponse;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.network.ServiceFactory;
import com.meldatra.tmyl.view.adapter.AnchorWishListDialogAdapter;
import com.meldatra.tmyl.view.widget.BTextView;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.reactivex.disposables.Disposable;

public class AnchorWishListDialog extends BaseDialog implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Copied from the wish-list response and passed on to the completion dialog; stays null until
     * a non-null response arrives.
     */
    private String ownerAvatar;
    private String ownerNickName;

    @BindView(R.id.wish_list)
    RecyclerView wishList;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.NickName)
    BTextView NickName;

    /**
     * Created afresh for each handled response, so it is null before the first one; item clicks
     * can only come from it, so onItemChildClick never sees it null.
     */
    AnchorWishListDialogAdapter wishAdapter;

    /**
     * Created in onViewCreated before loadWishList runs, because the response handler switches it
     * between empty and content states.
     */
    private LoadingAndRetryManager loadingManager;

    /**
     * userId is sent as the anchor id of the request, and both ids go to the completion dialog.
     */
    private String roomId;
    private String userId;

    private SAPI api = ServiceFactory.getInstance().create(SAPI.class);

    public AnchorWishListDialog() {
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_wish_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, leaving only the layout and the
        // bottom-in style.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both callbacks are empty, so the manager's loading and error views are used unchanged.
        loadingManager = LoadingAndRetryManager.create(wishList, new LoadingAndRetryListener() {
            public void onLoadingView(View loadingView) {
            }

            @Override
            public void onErrorView(View errorView) {
            }
        });

        loadWishList();
    }

    @SingleClick
    @OnClick({R.id.close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.close) {
            dismiss();
        }
    }

    /**
     * Call before the dialog's view is created, since loadWishList reads userId at that point;
     * otherwise the request goes out with a null anchor id.
     */
    public void setRoomInfo(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.complete) {
            // position indexes the adapter's current data, which replaceData last set from the
            // response's wish infos.
            ToastHelper.getDialogHelper().showAnchorWishCompleteDialog(getFragmentManager(), roomId, userId, wishAdapter.getItem(position), ownerNickName, ownerAvatar);
            dismiss();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    private void loadWishList() {

        WishListRequest request = new WishListRequest();
        request.setAnchorId(userId);

        // onSubscribe shows the loading indicator when the request starts; onError always hides
        // it, and the success path hides it only when the dialog is still showing.
        api.getWishesList(request).compose(RxSchedulers.applySchedulers(this)).subscribe(new ResponseObserver<WishGiftVOResponse>() {
            @Override
            public void onSuccess(WishGiftVOResponse result) {
                handleWishGifts(result);
            }

            @Override
            public void onError(ApiError apiError) {
                hideLoading();
                ToastHelper.getToast().show(getContext(), apiError.getErrorMsg());
                // dismissAllowingStateLoss is used because the error can arrive after the host has
                // saved its state, when a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
            @Override
            public void onSubscribe(Disposable d) {
                showLoading(R.string.waitting);
            }

            public void handleWishGifts(WishGiftVOResponse response) {

                // The dialog may already be closed when the response arrives
                if (!isShowing()) {
                    return;
                }

                // The empty branch also runs for a null response, and returns in that case because
                // the lines after it read the response.
                hideLoading();
                if (response == null || response.getWishInfos() == null || response.getWishInfos().size() == 0) {
                    loadingManager.showEmpty();
                    if (response == null) {
                        return;
                    }
                } else {
                    loadingManager.showContent();
                }
                ownerNickName = response.getNickName();
                ownerAvatar = response.getOwnerAvatar();
                NickName.setText(getResources().getString(R.string.wish_name, response.getNickName()));
                // The adapter is rebuilt on each response and set on the list below, replacing any
                // earlier one; for example, three wish infos end up as its data through
                // replaceData.
                wishAdapter = new AnchorWishListDialogAdapter(R.layout.item_anchor_wish_list, response.getOwner());
                // Registering the complete button's id is what routes its taps to
                // onItemChildClick.
                wishAdapter.addChildClickViewIds(R.id.complete);
                wishAdapter.setOnItemClickListener(AnchorWishListDialog.this);
                wishAdapter.setOnItemChildClickListener(AnchorWishListDialog.this);
                wishList.setLayoutManager(new LinearLayoutManager(getContext()));
                wishList.setAdapter(wishAdapter);

                // Guarded separately because the empty branch above does not return for a non-null
                // response, and replaceData needs a non-null list.
                if (response.getWishInfos() != null) {
                    wishAdapter.replaceData(response.getWishInfos());
                }
            }
        });
    }
}
