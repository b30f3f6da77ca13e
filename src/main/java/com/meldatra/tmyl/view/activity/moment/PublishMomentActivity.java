/*
 * Composes and publishes a new moment with text, pictures and an optional place. Pictures live in
 * the ReportPicAdapter's list, which ends with an add placeholder item; picked photos come back
 * through onActivityResult, are compressed and inserted ahead of the placeholder, and the photo
 * viewer can send back an index to remove. Done validates the text and picture count, then hands
 * the PublishMomentRequest, holding the text and any chosen place, plus the adapter list to
 * MomentPublishPresenter, whose ProfileActionContract callbacks drive the waiting dialog and close
 * the screen on success.
 */
package com.meldatra.tmyl.view.activity.moment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.validate.core.ValidateException;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.KeyboardUtil;
import top.zibin.luban.CompressResult;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.other.AddressChooseBean;
import com.meldatra.tmyl.bean.request.MediaChoseBean;
import com.meldatra.tmyl.bean.request.PublishMomentRequest;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.ProfileActionContract;
import com.meldatra.tmyl.presenter.MomentPublishPresenter;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.meldatra.tmyl.view.adapter.ReportPicAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class PublishMomentActivity extends BaseActivity2 implements OnItemClickListener, ProfileActionContract.View2 {
    @BindView(R.id.publishmoment_content)
    EditText publishmomentContent;
    @BindView(R.id.publishmoment_location)
    TextView publishmomentLocation;
    @BindView(R.id.publishmoment_pic_recyclerview)
    RecyclerView publishmomentPicRecyclerview;
    /**
     * Filled in steps: the place from the location result, the text at submit time.
     */
    PublishMomentRequest publishRequest = new PublishMomentRequest();
    private ReportPicAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publishmoment;
    }

    @Override
    public BasePresenter newPresenter() {
        return createPresenter();
    }

    public MomentPublishPresenter createPresenter() {
        return new MomentPublishPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText(getString(R.string.publish_dynamic));
        setRightText(R.string.done, R.drawable.btn_comm_orange, -1, this::onSubmitClick);

        // The presenter builds the starting list, which the checks below treat as the single add
        // placeholder.
        picAdapter = new ReportPicAdapter(R.layout.item_reportpic, ((MomentPublishPresenter) presenter).buildMediaChoseList());
        picAdapter.setOnItemClickListener(this);
        publishmomentPicRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        publishmomentPicRecyclerview.setAdapter(picAdapter);
    }

    private void onSubmitClick(View view) {
        RxHelper.validate(this::validateInput, this::submitMoment);
    }

    /**
     * Content must be non-empty, then at least one real picture beyond the placeholder must exist;
     * either failed check throws with its message.
     */
    private void validateInput() throws Exception {
        FormValidator.check(publishmomentContent, true).requireNotEmpty(R.string.hint_please_input_newmoment_content);
        // only the "add" placeholder item is left, so no picture was chosen
        if (picAdapter.getData().size() == 1)
            throw new ValidateException(getString(R.string.hint_report_pic_need_choose));
    }

    /**
     * Trims the text before storing it; the adapter list is passed whole, placeholder included.
     */
    private void submitMoment(Boolean value) throws Exception {
        publishRequest.setContent(publishmomentContent.getText().toString().trim());
        ((MomentPublishPresenter) presenter).publishMoment2(publishRequest, picAdapter.getData());
    }

    /**
     * Opens the place chooser with an empty keyword under request code 2, whose result fills
     * publishRequest and the label.
     */
    @OnClick(R.id.publishmoment_location)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", "");
        openActivityForResult(ChooseLocationActivity.class, bundle, 2);
    }

    @Override
    public void onBackAction() {
        // With blank text and no picture beyond the placeholder there is nothing to lose, so the
        // screen closes at once after hiding the keyboard; otherwise the user must confirm the
        // discard.
        if (TextUtils.isEmpty(publishmomentContent.getText().toString().trim()) && picAdapter.getData().size() <= 1) {
            KeyboardUtil.hideSoftInput(this, publishmomentContent);
            super.onBackAction();
        } else {
            new MaterialDialog.Builder(this).content(R.string.str_sure_to_discard_moment)
                    .onPositive((dialog, which) -> onDiscardConfirmed(dialog, which))
                    .negativeText(R.string.cancel).positiveText(R.string.discard).show();
        }
    }

    private void onDiscardConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The placeholder opens the picker for 7 minus the list size: with only the placeholder
        // that is 6, with four pictures it is 2.
        if (picAdapter.getData().get(position).isAddTag())
            MediaPicker.pickPhotos(this, 7 - picAdapter.getData().size(), 1);
        else {
            // Any other item opens the viewer on its local path with deleting allowed; the
            // viewer's result under request code 3 returns picIndex for removal.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLocalPhoto", true);
            bundle.putBoolean("isDelEnable", true);
            bundle.putInt("picIndex", position);
            bundle.putString("url", picAdapter.getData().get(position).getImagePath());
            openActivityForResult(PhotoViewActivity.class, bundle, 3);
        }
    }

    @Override
    public void showProfileLoading() {
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showProfileError(String errorMessage) {
        hideLoadingDialog();
        ToastHelper.getInstance().showMessage(this, errorMessage);
    }

    /**
     * Despite its name this is the success callback here: it also reports the publish as done and
     * closes the screen.
     */
    @Override
    public void hideProfileLoading() {
        hideLoadingDialog();
        ToastHelper.getInstance().showMessageRes(this, R.string.publish_success);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave everything unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    //选照片
                    List<Photo> chosePhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    compressPictures(chosePhotos);

                    break;
                case 2:
                    // The chosen place arrives as a serializable under the data extra.
                    AddressChooseBean bean = (AddressChooseBean) data.getExtras().getSerializable("data");
                    // The place's latitude and longitude, sent as lat and lng.
                    publishRequest.setLat(bean.getLat());
                    publishRequest.setLng(bean.getLng());
                    publishRequest.setLocation(bean.getLocation());
                    publishmomentLocation.setText(bean.getLocation());
                    break;
                case 3:
                    // A missing index defaults to 0, the first item.
                    int position = data.getIntExtra("picIndex", 0);
                    picAdapter.remove(position);
                    break;
            }
        }

    }

    /**
     * The waiting dialog stays up until onPicsCompressed hides it.
     */
    private void compressPictures(List<Photo> photos) {
        showLoadingDialog(R.string.zipping);
        MediaPicker.compressPhotos(this, photos, this::onPicsCompressed);
    }

    private void onPicsCompressed(CompressResult result) {
        hideLoadingDialog();
        // No compressed path means a toast and an unchanged list.
        if (result.paths.size() > 0) {
            List<MediaChoseBean> beans = new ArrayList<>();
            for (String path : result.paths) {
                MediaChoseBean bean = new MediaChoseBean();
                bean.setImagePath(path);
                beans.add(bean);
            }
            // Inserting at index 0 keeps the placeholder last; with one picture and the
            // placeholder, adding two gives a list of four whose last row is refreshed below.
            picAdapter.addData(0, beans);
            picAdapter.notifyItemChanged(picAdapter.getData().size() - 1);
        } else ToastHelper.getInstance().showMessageRes(this, R.string.error_pic_zipping);
    }
}
