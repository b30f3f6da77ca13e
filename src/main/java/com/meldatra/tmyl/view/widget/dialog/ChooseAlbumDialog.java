/*
 * Shows the current user's album photos in a three-column grid at the bottom of the screen, lets
 * the user pick one, and passes the picked photo to a listener. onViewCreated reads the albums
 * from UserManager and shows either the grid or an empty-state view. A tap on an item stores the
 * choice as the select flag on each PhotoVO, and the send button reads that choice back by
 * scanning the adapter data for the first flagged item. Send stops with a toast when nothing is
 * picked or when the picked photo is still in review. The empty view opens MyInfoActivity.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.PhotoVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import io.rong.imkit.widget.DrawableTextView;

import java.util.List;

public class ChooseAlbumDialog extends BaseDialog {

    @BindView(R.id.dialog_choosealbum_title)
    TextView dialogChoosealbumTitle;
    @BindView(R.id.dialog_choosealbum_cancel)
    TextView dialogChoosealbumCancel;
    @BindView(R.id.dialog_choosealbum_send)
    TextView dialogChoosealbumSend;
    @BindView(R.id.dialog_choosealbum_list)
    RecyclerView dialogChoosealbumList;
    @BindView(R.id.dialog_choosealbum_empty)
    DrawableTextView dialogChoosealbumEmpty;

    /**
     * Created only when the album list has items, so it stays null in the empty state;
     * getSelectedPhoto checks for that before reading it.
     */
    private BaseQuickAdapter<PhotoVO, BaseViewHolder> adapter;

    /**
     * Optional: when it is unset, send still closes the dialog but reports nothing.
     */
    private OnAlbumChooseListener listener;

    public void setOnAlbumChooseListener(OnAlbumChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choosealbum;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so that the frameless BottomInDialog style is in place before the dialog
        // window is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomInDialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<PhotoVO> photoVOS = UserManager.getInstance().getUserInfo().getAlbums();
        // A null list and an empty list are handled alike: the grid is hidden and the clickable
        // empty-state view is shown in its place.
        if (photoVOS == null || photoVOS.size() == 0) {
            dialogChoosealbumList.setVisibility(View.GONE);
            dialogChoosealbumEmpty.setVisibility(View.VISIBLE);
        } else {
            dialogChoosealbumList.setVisibility(View.VISIBLE);
            dialogChoosealbumEmpty.setVisibility(View.GONE);
            adapter = new BaseQuickAdapter<PhotoVO, BaseViewHolder>(R.layout.item_choosealbum, photoVOS) {
                @Override
                protected void convert(BaseViewHolder helper, PhotoVO item) {
                    bindAlbumItem(helper, item);
                }

                protected void bindAlbumItem(BaseViewHolder helper, PhotoVO item) {
                    ImageLoader.loadRounded(item.getUrl(), ScreenUtil.dp2px(getActivity(), 8.0F), (ImageView) helper.getView(R.id.item_choosealbum_iv));
                    // The checkmark is GONE unless the photo's select flag is true, so redrawing
                    // the grid is enough to move the visible selection.
                    helper.setGone(R.id.item_choosealbum_checked, !item.isSelect());
                }
            };

            // Each tap goes to onAlbumItemClick, which rewrites the flag of every item rather than
            // toggling the tapped one.
            adapter.setOnItemClickListener((adapter, view1, position) -> onAlbumItemClick(adapter, view1, position));

            dialogChoosealbumList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            dialogChoosealbumList.setAdapter(adapter);
        }

    }

    @OnClick({R.id.dialog_choosealbum_cancel, R.id.dialog_choosealbum_send, R.id.dialog_choosealbum_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_choosealbum_cancel:
                // Cancel closes the dialog without calling the listener; the state-loss variant
                // still dismisses if the host state has already been saved.
                dismissAllowingStateLoss();
                break;

            case R.id.dialog_choosealbum_send:
                // The choice is recovered from the PhotoVO flags, not from a stored position.
                PhotoVO selectedPhoto = getSelectedPhoto();
                if (selectedPhoto == null) {
                    ToastHelper.getInstance().showToast(getActivity(), "请先选择相册图片");
                    return;
                }

                // A photo still in review blocks sending, and the dialog stays open so the user
                // can pick another one.
                if (selectedPhoto.getInReview()) {
                    ToastHelper.getInstance().showToast(getActivity(), "相册正在审核中，请稍后重试");
                    return;
                }

                if (listener != null) {
                    listener.onChoose(selectedPhoto);
                }
                // Dismissal comes after the listener call, so the listener receives the photo
                // while the dialog is still attached.
                dismissAllowingStateLoss();
                break;

            case R.id.dialog_choosealbum_empty:
                MyInfoActivity.start(getActivity());
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Keeps exactly one item selected by setting each flag to whether its index equals the tapped
     * position. For example, with four photos a tap on position 2 leaves only index 2 flagged;
     * tapping it again keeps it selected, because nothing ever clears it. The full refresh that
     * follows redraws every checkmark.
     */
    private void onAlbumItemClick(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            PhotoVO photoVO = this.adapter.getData().get(i);
            photoVO.setSelect(i == position);
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first flagged photo, or null when the grid was never built or nothing has been
     * tapped yet.
     */
    private PhotoVO getSelectedPhoto() {
        if (adapter != null && adapter.getData() != null) {
            for (PhotoVO photoVO : adapter.getData()) {
                if (photoVO.isSelect()) {
                    return photoVO;
                }
            }
        }
        return null;
    }

    /**
     * Receives the chosen photo once it has passed the selection and review checks.
     */
    public interface OnAlbumChooseListener {
        void onChoose(PhotoVO photoVO);
    }
}
