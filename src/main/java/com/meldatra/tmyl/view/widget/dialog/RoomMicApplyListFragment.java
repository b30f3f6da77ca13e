/*
 * Shows the mic apply list of the current room as a bottom sheet and lets the user accept or
 * refuse each applicant. onViewCreated wraps the list in a LoadingDialog state helper and calls
 * loadApplyList. loadApplyList fetches the applications through SAPI, but only while RoomManager
 * reports being in a room, and then installs a RoomMicApplyAdapter. Agree sends an INVITE mic
 * command for targetPosition and closes the sheet on success. Refuse calls rejectApply and removes
 * the row, showing the empty state when none are left. Each async callback touches the views only
 * while the dialog is still showing.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.net.observer.ApiException;
import com.comm.lib.net.observer.RequestObserver;
import com.comm.lib.net.rx.SchedulerTransformer;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.widgets.state.LoadingDialog;
import com.comm.lib.view.widgets.state.StateListener;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.api.SAPI;
import com.meldatra.tmyl.bean.emums.MicCmd;
import com.meldatra.tmyl.bean.request.RejectApplyRequest;
import com.meldatra.tmyl.bean.request.RoomRequest;
import com.meldatra.tmyl.bean.response.ApplyListResponse;
import com.meldatra.tmyl.bean.response.RoomUser;
import com.meldatra.tmyl.net.RetrofitClient.ApiProvider;
import com.meldatra.tmyl.chatroom.RoomManager;
import com.meldatra.tmyl.chatroom.callback.MicCommandCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomMicApplyListFragment extends DialogFragment {

    @BindView(R.id.roommicapplylist_list)
    RecyclerView roommicapplylistList;

    /**
     * Created when the fragment is constructed and used for both the list request and the reject
     * request.
     */
    private SAPI api = ApiProvider.getInstance().create(SAPI.class);


    /**
     * Set in onViewCreated; it switches the list area between the loading, error, content and
     * empty states.
     */
    LoadingDialog stateHelper;
    /**
     * Replaced with a new adapter on each successful load; the click handler reads rows from
     * whichever adapter is current.
     */
    RoomMicApplyAdapter adapter;
    /**
     * Mic position sent with the INVITE command; callers must set it before the agree button is
     * tapped.
     */
    public int targetPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because the dialog is built from it after this point; the
        // window sizing in onStart completes the bottom-sheet layout.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    /**
     * Kept so onDestroyView can release the Butter Knife bindings when the view goes away.
     */
    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before the content is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_roommicapplylist, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper wraps the RecyclerView so state views can stand in for it. It must exist
        // before loadApplyList runs, because that method's callbacks use it.
        stateHelper = LoadingDialog.create(roommicapplylistList, new StateListener() {
            @Override
            public void onRetryClicked(View v) {
                // tapping the given retry view reloads the list
                v.setOnClickListener(retryView -> loadApplyList());
            }
        });
        loadApplyList();
    }

    private void loadApplyList() {
        // Outside a room no request is made and none of the state callbacks run.
        if (RoomManager.getInstance().isInRoom()) {
            String roomId = RoomManager.getInstance().currentRoom.getRoomId();
            // The room id is read once here and sent with the request; SchedulerTransformer
            // applies the request's threading before subscribing.
            api.applyList(new RoomRequest(roomId))
                    .compose(new SchedulerTransformer())
                    .subscribe(new RequestObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Each callback checks that the dialog is still showing, because the
                            // reply can arrive after the sheet has been dismissed.
                            if (getDialog() != null && getDialog().isShowing())
                                stateHelper.showLoading();
                        }

                        @Override
                        public void onFail(ApiException e) {
                            if (getDialog() != null && getDialog().isShowing())
                                stateHelper.showError();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The observer is untyped, so the result is cast to ApplyListResponse;
                            // a result of any other type would throw here.
                            ApplyListResponse response = (ApplyListResponse) o;
                            if (getDialog() != null && getDialog().isShowing()) {
                                stateHelper.showContent();

                                // A layout manager and a fresh adapter are installed on every
                                // success, so reloading replaces the earlier rows instead of
                                // appending to them.
                                roommicapplylistList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new RoomMicApplyAdapter(response.getList());
                                // Taps on a row's agree or refuse view, registered in convert, are
                                // forwarded to onItemChildClick with that row's position.
                                adapter.setOnItemChildClickListener(((adapter, view, position) -> {
                                    onItemChildClick(adapter, view, position);
                                }));
                                roommicapplylistList.setAdapter(adapter);
                            }
                        }
                    });
        }


    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the fragment's adapter field rather than the adapter argument;
        // position is the row index reported at the time of the click.
        RoomUser user = (RoomUser) this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.item_rmal_agree:
                String userId = user.getId();
                // The invite goes through RoomManager rather than SAPI, with targetPosition as the
                // position and the applicant's id; the callback reports start, success or failure.
                RoomManager.getInstance().sendMicCmd(targetPosition, userId, MicCmd.INVITE, new MicCommandCallback() {
                    @Override
                    public void onStart() {
                        if (getDialog() != null && getDialog().isShowing()) {
                            view.setClickable(true);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // On success the tapped view is disabled and the whole sheet closes, so
                        // one applicant is accepted per showing.
                        if (getDialog() != null && getDialog().isShowing()) {
                            view.setClickable(false);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String err) {
                        if (getDialog() != null && getDialog().isShowing()) {
                            // On failure the button becomes clickable again so the user can retry,
                            // DialogHelper's loading indicator is hidden, and the error text is
                            // shown.
                            view.setClickable(true);
                            DialogHelper.hideLoading();
                            ToastUtil.show(getActivity(), err);
                        }
                    }
                });
                break;
            case R.id.item_rmal_refuse:
                String uid = user.getId();
                api.rejectApply(new RejectApplyRequest(RoomManager.getInstance().currentRoom.getRoomId(), uid))
                        .compose(new SchedulerTransformer())
                        .subscribe(new RequestObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (getDialog() != null && getDialog().isShowing()) {
                                    // The refuse button is disabled while its request is in
                                    // flight, so it cannot be sent twice.
                                    view.setClickable(false);
                                }
                            }

                            @Override
                            public void onFail(ApiException e) {
                                if (getDialog() != null && getDialog().isShowing()) {
                                    view.setClickable(true);
                                    DialogHelper.hideLoading();
                                    ToastUtil.show(getActivity(), e.message);
                                }
                            }

                            @Override
                            public void onSuccess(Object response) {
                                if (getDialog() != null && getDialog().isShowing()) {
                                    view.setClickable(true);
                                    // Removal looks up the user's current index, since other rows
                                    // may have been removed before this reply arrived.
                                    int index = RoomMicApplyListFragment.this.adapter.getData().indexOf(user);
                                    if (index >= 0) {
                                        RoomMicApplyListFragment.this.adapter.remove(index);
                                    }
                                    // For example, with two rows, refusing both leaves zero items,
                                    // and the empty state replaces the list.
                                    if (RoomMicApplyListFragment.this.adapter.getItemCount() == 0) {
                                        stateHelper.showEmpty();
                                    }
                                }
                            }
                        });
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, when the dialog's window exists and is about to
        // be shown.
        Window window = getDialog().getWindow();
        // A fully transparent background lets the layout's own shape show at the edges of the
        // sheet.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // The sheet sits at the bottom, spans the full screen width and is 350 dp tall, with
        // ScreenUtil converting that height to pixels.
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtil.getScreenWidth(getActivity());
        params.height = ScreenUtil.dp2px(getActivity(), 350);
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran, and the check skips unbinding in that case.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Row adapter whose data the refuse path searches with indexOf and shrinks with remove.
     */
    final class RoomMicApplyAdapter extends BaseQuickAdapter<RoomUser, BaseViewHolder> {

        public RoomMicApplyAdapter(@Nullable List<RoomUser> data) {
            super(R.layout.item_roommicapplylist, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, RoomUser item) {
            ImageLoader.load(item.getAvatar(), helper.getView(R.id.item_rmal_head));
            helper.setText(R.id.item_rmal_name, item.getNickname());
            helper.addOnClickListener(R.id.item_rmal_agree);
            helper.addOnClickListener(R.id.item_rmal_refuse);
        }
    }
}
