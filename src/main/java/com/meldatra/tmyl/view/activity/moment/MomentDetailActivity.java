/*
 * Shows one moment (a post) and lets the viewer like it, comment on it, or block or report its
 * author. initView reads the id and position extras, sets up the loading/retry manager and the
 * comment list, then asks MomentDetailPresenter to load the moment. The presenter answers through
 * the View2 callbacks below, and showMoment fills every view. The momentBean field is set only in
 * showMoment, and the click handlers read it, so they assume a load has already succeeded. Like
 * results and the no-data case are posted on RxBus as MomentEvent, tagged with the position the
 * caller passed to start.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.util.KeyboardUtil;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryListener;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.emums.MomentHandleType;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.request.CommentMomentRequest;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.bean.response.PraiseBean;
import com.meldatra.tmyl.bean.rxbus.MomentEvent;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MomentDetailContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MomentDetailPresenter;
import com.meldatra.tmyl.view.activity.other.VideoPlayActivity;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.MomentDetailCommentAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;
import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Also handles child clicks in the comment list, which is only the avatar tap that opens that
 * commenter's home page.
 */
public class MomentDetailActivity extends BaseActivity2 implements OnItemChildClickListener, MomentDetailContract.View2 {

    @BindView(R.id.momentdetail_head)
    CircleImageView momentdetailHead;
    @BindView(R.id.momentdetail_niackname)
    TextView momentdetailNiackname;
    @BindView(R.id.momentdetail_sex_age_add)
    TextView momentdetailSexAgeAdd;
    @BindView(R.id.momentdetail_des)
    TextView momentdetailDes;
    @BindView(R.id.momentdetail_ninegrid)
    NineGridView momentdetailNinegrid;
    @BindView(R.id.momentdetail_img_frame)
    FrameLayout momentdetailImgFrame;
    @BindView(R.id.momentdetail_img)
    ImageView momentdetailImg;
    @BindView(R.id.momentdetail_time)
    TextView momentdetailTime;
    @BindView(R.id.momentdetail_divider)
    View momentdetailDivider;
    @BindView(R.id.momentdetail_like)
    TextView momentdetailLike;
    @BindView(R.id.momentdetail_comment)
    TextView momentdetailComment;
    @BindView(R.id.momentdetail_more)
    ImageView momentdetailMore;
    @BindView(R.id.momentdetail_handle)
    RelativeLayout momentdetailHandle;
    @BindView(R.id.monentdetail_recyclerview)
    RecyclerView monentdetailRecyclerview;
    @BindView(R.id.monentdetail_recyclerview_empty)
    LinearLayout monentdetailRecyclerviewEmpty;
    @BindView(R.id.momentdetail_edit_content)
    EditText momentdetailEditContent;
    @BindView(R.id.momentdetail_submit)
    ImageView momentdetailSubmit;
    @BindView(R.id.momentdetail_bottom)
    RelativeLayout momentdetailBottom;

    /**
     * Puts the moment id and the caller's list position into extras under the keys "id" and
     * "position". initView reads them back through getExtras, so any other launch path must supply
     * both keys.
     */
    public static void start(Context context, String id, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("position", position);

        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Stays null until the first showMoment call. onClick and onMoreItemClick dereference it
     * without a check.
     */
    private MomentBean momentBean;
    private LoadingAndRetryManager loadingService;
    private MomentDetailCommentAdapter commentAdapter;
    private String id;
    /**
     * Never used for lookup here; it is only echoed back in each MomentEvent so the receiver can
     * tell which item changed.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_momentdetail;
    }

    @Override
    public MomentDetailPresenter newPresenter() {
        return new MomentDetailPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        setTitleText(getString(R.string.detail));
        this.id = getIntent().getExtras().getString("id");
        this.position = getIntent().getExtras().getInt("position");
        // Retry reloads with the same id, so a failed load can be repeated without restarting the
        // screen.
        loadingService = LoadingAndRetryManager.create(this, new LoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                // Tapping the retry view loads the moment again
                retryView.setOnClickListener(v -> ((MomentDetailPresenter) presenter).loadMomentDetail(id));
            }
        });

        commentAdapter = new MomentDetailCommentAdapter(R.layout.item_momentdetailcomment);
        commentAdapter.addChildClickViewIds(R.id.item_mdc_head);
        commentAdapter.setOnItemChildClickListener(this);
        // Turns off the RecyclerView's own vertical scrolling, so the comment list never scrolls
        // by itself.
        monentdetailRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        monentdetailRecyclerview.setAdapter(commentAdapter);

        momentdetailEditContent.setFocusable(true);
        momentdetailEditContent.setFocusableInTouchMode(true);

        ((MomentDetailPresenter) presenter).loadMomentDetail(this.id);

    }

    /**
     * The comment and edit_content ids are bound here but have no case, so taps on them do
     * nothing. For image, like and more, the handler returns early when the moment author's gender
     * equals the current user's gender. showMoment hides the comment bar under the same test.
     */
    @OnClick({R.id.momentdetail_head, R.id.momentdetail_img, R.id.momentdetail_like, R.id.momentdetail_comment, R.id.momentdetail_more, R.id.momentdetail_edit_content, R.id.momentdetail_submit})
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.momentdetail_head:
                HybridRouter.openPersonHome(this, momentBean.getUid(), -1);
                break;
            case R.id.momentdetail_img:
                if (momentBean.getGender() == UserManager.getInstance().getUser().getGender()) {
                    return;
                }

                Bundle bundle = new Bundle();
                // Treats the first media's key as the video URL, so a moment with an empty media
                // list would fail here.
                bundle.putString("url", momentBean.getMedias().get(0).getKey());
                bundle.putString("des", momentBean.getContent());
                launchActivity(VideoPlayActivity.class, bundle);
                break;
            case R.id.momentdetail_like:
                if (momentBean.getGender() == UserManager.getInstance().getUser().getGender()) {
                    return;
                }

                ((MomentDetailPresenter) presenter).praiseComment(id);
                break;
            case R.id.momentdetail_more:
                if (momentBean.getGender() == UserManager.getInstance().getUser().getGender()) {
                    return;
                }

                // Item order comes from array_more_udetail. onMoreItemClick maps index 0 to block
                // and index 1 to report.
                new MaterialDialog.Builder(getActivity())
                        .items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> onMoreItemClick(dialog, itemView, which, text))
                        .show();
                break;
            case R.id.momentdetail_submit:
                // Hands the check and the submit step to RxHelper.validate. FormValidator checks
                // the edit text against the "please input comment content" message.
                RxHelper.validate(() -> focusCommentInput(), b -> submitComment(b));
                break;
        }
    }

    /**
     * Only indexes 0 and 1 are handled. Any other index from the array is ignored.
     */
    private void onMoreItemClick(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        switch (which) {
            case 0:
                confirmBlock(momentBean.getName(), momentBean.getUid());
                break;
            case 1:
                ReportActivity.start(this, momentBean.getUid(), momentBean.getId());
                break;
        }
    }


    private void focusCommentInput() throws Exception {
        FormValidator
                .with(momentdetailEditContent, true)
                .validate(R.string.hint_please_input_comment_content);
    }

    /**
     * The Boolean from the validator is unused. The request carries the moment id and the trimmed
     * text, so surrounding spaces are never sent.
     */
    private void submitComment(Boolean b) throws Exception {
        ((MomentDetailPresenter) presenter).commentMoment(new CommentMomentRequest(id, momentdetailEditContent.getText().toString().trim()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_mdc_head:
                // The position from the adapter indexes straight into its data list to find the
                // commenter's uid.
                HybridRouter.openPersonHome(getActivity(), commentAdapter.getData().get(position).getFromUid(), -1);
                break;
        }
    }

    @Override
    public void onLoadStart() {
        loadingService.showLoading();
    }

    /**
     * Used for load failures: it switches the loader to the retry view before showing the message,
     * so the user can tap retry.
     */
    @Override
    public void showToast(String error) {
        loadingService.showRetry();
        ToastHelper.getInstance().showToast(this, error);
    }

    @Override
    public void showMoment(MomentBean momentBean) {
        this.momentBean = momentBean;
        loadingService.showContent();

        // Only hides the bar. Nothing here sets it visible again, so a later showMoment for a
        // different author will not bring it back.
        if (momentBean.getGender() == UserManager.getInstance().getUser().getGender()) {
            momentdetailBottom.setVisibility(View.GONE);
        }

        ImageLoader.load(momentBean.getAvatar(), momentdetailHead);
        momentdetailNiackname.setText(momentBean.getName());
        momentdetailSexAgeAdd.setText(momentBean.getBaseInfo());
        momentdetailDes.setText(momentBean.getContent());

        // Keeps only IMAGE media, and the same key serves as both the thumbnail and the large
        // image. Example: medias [IMAGE a, VIDEO b, IMAGE c] gives two ImageInfo entries, a and c.
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        if (momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
            for (Media media : momentBean.getMedias()) {
                if (media.getMediaType() != MediaType.IMAGE) {
                    continue;
                }
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(media.getKey());
                info.setBigImageUrl(media.getKey());
                imageInfo.add(info);
            }
        }

        // PIC shows the nine-grid. VIDEO shows the frame with the first media loaded as a still
        // image. A VIDEO with no media, or any other type, leaves both views as the layout set
        // them.
        if (momentBean.getType() == MomentType.PIC) {
            momentdetailNinegrid.setVisibility(View.VISIBLE);
            momentdetailImgFrame.setVisibility(View.GONE);
            momentdetailNinegrid.setAdapter(new NineGridPreviewAdapter(this, imageInfo));
        } else if (momentBean.getType() == MomentType.VIDEO) {
            if (momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                momentdetailNinegrid.setVisibility(View.GONE);
                momentdetailImgFrame.setVisibility(View.VISIBLE);
                ImageLoader.load(momentBean.getMedias().get(0).getKey(), momentdetailImg);
            }
        }


        momentdetailTime.setText(momentBean.getDistanceAndTime());
        // Adding "" turns the count into text; passing the bare number to setText would be treated
        // as a string resource id.
        momentdetailLike.setText(momentBean.getPraiseCnt() + "");
        momentdetailComment.setText(momentBean.getCmtCnt() + "");

        if (momentBean.isHasPraise()) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
            // setCompoundDrawables draws using the drawable's own bounds. Without setBounds the
            // heart would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            momentdetailLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_heart_unpressed2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            momentdetailLike.setCompoundDrawables(drawable, null, null, null);
        }

        // A liked moment cannot be tapped again. This screen has no path to remove a like.
        momentdetailLike.setClickable(!momentBean.isHasPraise());

        // The more menu (block/report) is hidden on the user's own moment, found by comparing the
        // author uid with the current user id.
        momentdetailMore.setVisibility((momentBean.getUid().equals(UserManager.getInstance().getUser().getId())) ? View.GONE : View.VISIBLE);

        // Assumes getCmtUsers is never null. An empty list shows the empty-state layout instead of
        // the list.
        if (momentBean.getCmtUsers().size() > 0) {
            monentdetailRecyclerviewEmpty.setVisibility(View.GONE);
            monentdetailRecyclerview.setVisibility(View.VISIBLE);
            commentAdapter.replaceData(momentBean.getCmtUsers());
        } else {
            monentdetailRecyclerviewEmpty.setVisibility(View.VISIBLE);
            monentdetailRecyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Disables the like button while a request runs. showWarning turns it back on after a failure,
     * and showPraiseResult keeps it off after success.
     */
    @Override
    public void onLoadEnd() {
        momentdetailLike.setClickable(false);
    }

    @Override
    public void showWarning(String error) {
        momentdetailLike.setClickable(true);
        ToastHelper.getInstance().showToast(getActivity(), error);
    }

    @Override
    public void showPraiseResult(PraiseBean praiseBean) {
        momentdetailLike.setClickable(false);
        momentdetailLike.setText(praiseBean.getPraiseCnt().toString());
        momentdetailLike.setSelected(praiseBean.getHasPraise());
        // Sends the new count and state with LIKE_CHANGE, so the list screen that opened this page
        // can update the item at position.
        RxBus.post(new MomentEvent(this.position, praiseBean, MomentHandleType.LIKE_CHANGE));

        // Always sets the filled heart, whatever getHasPraise returned.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        momentdetailLike.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void showError(String e) {
        ToastHelper.getInstance().showToast(this, e);
    }

    /**
     * The screen closes first, then a BLOCK event with no payload is posted for this position.
     */
    @Override
    public void onLoadNoData() {
        finish();
        RxBus.post(new MomentEvent(this.position, null, MomentHandleType.BLOCK));
    }

    /**
     * onLoadRetry and the two callbacks after it gate the submit button around a comment request.
     * It is disabled here, then re-enabled by showFailure or showMomentUpdate.
     */
    @Override
    public void onLoadRetry() {
        momentdetailSubmit.setClickable(false);
    }

    @Override
    public void showFailure(String error) {
        ToastHelper.getInstance().showToast(this, error);
        momentdetailSubmit.setClickable(true);
    }

    /**
     * After a successful comment it clears the input and hides the keyboard. It then redraws
     * everything from the returned moment, which also refreshes the comment list and counts.
     */
    @Override
    public void showMomentUpdate(MomentBean momentBean) {
        momentdetailSubmit.setClickable(true);
        momentdetailEditContent.setText("");
        KeyboardUtil.hideSoftInput(this, momentdetailEditContent);
        showMoment(momentBean);
    }

    @Override
    public void onBackAction() {
        // stopPendingWork runs before the base back handling.
        stopPendingWork();
        super.onBackAction();
    }

    /**
     * Confirming calls blockUser. Cancelling just closes the dialog.
     */
    private void confirmBlock(String name, String uid) {
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.block_who, name))
                .content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> blockUser(uid, dialog, which))
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .show();
    }

    /**
     * Uses only the uid; the dialog and button arguments come from the onPositive callback
     * signature.
     */
    private void blockUser(String uid, MaterialDialog dialog, DialogAction which) {
        ((MomentDetailPresenter) presenter).blockUser(uid);
    }

}
