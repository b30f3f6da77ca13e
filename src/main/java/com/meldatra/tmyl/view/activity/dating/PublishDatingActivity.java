/*
 * Collects a dating post from a form into the shared `request` object, writing each choice the
 * moment the user makes it. The choices are dating type, pay type, day and period, address, cover
 * image and text. Choosing a type from the dialog asks the presenter for a default cover and
 * recommended places, and choosing a recommended place then overrides the cover, theme id and
 * location. An album photo is cropped square by UCrop and uploaded by the presenter, and the key
 * it returns becomes the cover URL. On confirm, validateInput and submitPublish go to TaskRunner;
 * submitPublish fills in the remaining fields and hands `request` to the presenter, and a
 * successful publish closes the screen.
 */
package com.meldatra.tmyl.view.activity.dating;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.net.rx.RxSchedulers;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.HandlerUtils;
import com.comm.lib.util.ToastUtil;
import com.comm.lib.validate.task.TaskRunner;
import com.comm.lib.validate.core.ValidateException;
import com.comm.lib.validate.view.TextUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.PayType;
import com.meldatra.tmyl.bean.emums.PeriodEnum;
import com.meldatra.tmyl.bean.other.AddressChooseBean;
import com.meldatra.tmyl.bean.other.DatingTypeBean;
import com.meldatra.tmyl.bean.request.PublishDatingRequest;
import com.meldatra.tmyl.bean.response.SimpleThemeBean;
import com.meldatra.tmyl.contract.DatingContract2;
import com.meldatra.tmyl.engine.PhotoEngine;
import com.meldatra.tmyl.presenter.PublishDatingPresenter;
import com.meldatra.tmyl.common.DialogHelper;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.activity.moment.ChooseLocationActivity;
import com.meldatra.tmyl.view.adapter.DatingTypeAdapter;
import com.meldatra.tmyl.view.adapter.RecommendLocationAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.dialog.AlertDialogs;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 发布约会
 */
public class PublishDatingActivity extends BaseActivity2
        implements DatingContract2.IView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.publishdating_pic_add)
    ImageView publishdatingPicAdd;
    @BindView(R.id.publishdating_pic)
    CircleImageView publishdatingPic;
    @BindView(R.id.publishdating_type)
    TextView publishdatingType;
    @BindView(R.id.publishdating_feetype_aa)
    RadioButton publishdatingFeetypeAa;
    @BindView(R.id.publishdating_feetype_i_invite)
    RadioButton publishdatingFeetypeIInvite;
    @BindView(R.id.publishdating_feetype_you_invite)
    RadioButton publishdatingFeetypeYouInvite;
    @BindView(R.id.publishdating_time_day)
    TextView publishdatingTimeDay;
    @BindView(R.id.publishdating_time_day_innertime)
    TextView publishdatingTimeDayInnertime;
    @BindView(R.id.publishdating_address)
    TextView publishdatingAddress;
    @BindView(R.id.publishdating_recommend_location)
    LinearLayout publishdatingRecommend;
    @BindView(R.id.publishdating_recommend_location_recyclerview)
    RecyclerView publishdatingRecommendLocationRecyclerview;
    @BindView(R.id.pbblishdating_content)
    EditText pbblishdatingContent;
    @BindView(R.id.pbblishdating_content_count)
    TextView pbblishdatingContentCount;
    @BindView(R.id.cooperatefinal_agreement_checkbox)
    CheckBox cooperatefinalAgreementCheckbox;
    @BindView(R.id.publishdating_confirm)
    Button publishdatingConfirm;
    @BindView(R.id.publishdating_agree_share)
    CheckBox publishdatingAgreeShare;
    /**
     * Seven "yyyy-MM-dd" strings starting with today, in the same order as the day dialog, so the
     * dialog's index maps straight back to a date.
     */
    private List<String> dateList;
    /**
     * Morning, afternoon and night, in the order the period dialog lists them; onPeriodSelected
     * indexes into this list by the clicked position.
     */
    private List<PeriodEnum> periodList;
    private RecommendLocationAdapter recommendLocationAdapter;
    /**
     * Replaced on every showDatingTypeDialog call and kept so that onItemClick can dismiss
     * whichever dialog is currently open once a type is chosen.
     */
    private MaterialDialog datingTypeDialog;

    /**
     * 提交的请求对象
     */
    private PublishDatingRequest request = new PublishDatingRequest();

    //上传封面
    private File cropFile;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_publishdating;
    }

    @Override
    public final void initData() {
        setTitleText(getString(R.string.publish_dating));

        // 极简日历。加上几天逻辑判断
        List<String> list = new ArrayList<>();
        // Builds offsets 0 to 6 from today, giving exactly seven selectable days.
        for (int i = 0; i < 7; i++) {
            // A fresh Calendar each pass keeps each offset relative to today rather than adding
            // up; because Calendar is lenient by default, a day-of-year past the year's end rolls
            // into the next year (the last day plus 2 gives the second day of January).
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + i);

            Date date = c.getTime();
            list.add(new SimpleDateFormat("yyyy-MM-dd").format(date));
        }
        this.dateList = list;

        List<PeriodEnum> periodList = new ArrayList<>();
        periodList.add(PeriodEnum.MORNING);
        periodList.add(PeriodEnum.AFTERNOON);
        periodList.add(PeriodEnum.NIGHT);
        this.periodList = periodList;

        recommendLocationAdapter = new RecommendLocationAdapter();
        recommendLocationAdapter.setOnItemClickListener(this);
        publishdatingRecommendLocationRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        publishdatingRecommendLocationRecyclerview.setAdapter(recommendLocationAdapter);

        // 内容输入框文字改变监听
        RxTextView.textChanges(pbblishdatingContent).compose(RxSchedulers.mainThread())
                .subscribe((charSequence) -> {
                    // textChanges also emits the current text when subscribed, so the counter
                    // starts at 0/150 before any typing.
                    updateContentCount(charSequence);
                });

        // 默认加上约会类型选择框
        showDatingTypeDialog();
    }

    private void updateContentCount(CharSequence charSequence) throws Exception {
        // Only shows the count against 150, for example 12 typed characters display as "12/150";
        // the value is not compared with the limit here.
        pbblishdatingContentCount.setText(charSequence.length() + "/150");
    }

    @OnClick({R.id.publishdating_pic_add, R.id.publishdating_pic, R.id.publishdating_type, R.id.publishdating_time_day, R.id.publishdating_time_day_innertime, R.id.publishdating_address, R.id.publishdating_confirm})
    public void onClick(View view) {
        // Each case here matches one of the seven ids in the @OnClick list above; any other id
        // falls through with no action.
        switch (view.getId()) {
            case R.id.publishdating_confirm: {
                // validateInput throws a ValidateException carrying the message for the first
                // missing field, checked in the order type, fee way, address, content; its result
                // is passed to submitPublish.
                TaskRunner.run(
                        () -> validateInput(),
                        (ret) -> submitPublish(ret)
                );
                break;
            }
            case R.id.publishdating_address: {
                Bundle bundle = new Bundle();
                // The location search is seeded with the dating type's displayed text, and the
                // chosen place comes back under request code 2 in onActivityResult.
                bundle.putString("keyword", publishdatingType.getText().toString().trim());
                openActivityForResult(ChooseLocationActivity.class, bundle, 2);
                break;
            }
            case R.id.publishdating_pic_add:
            case R.id.publishdating_pic: {
                // 选择封面图
                com.huantansheng.easyphotos.builder.AlbumBuilder albumBuilder = com.huantansheng.easyphotos.EasyPhotos.createAlbum(this,
                        PhotoEngine.getInstance());
                // The authority is set on the library's static Setting before the album starts,
                // and the picked paths return under request code 1.
                com.huantansheng.easyphotos.setting.Setting.fileProviderAuthority = "com.meldatra.tmyl.fileprovider";
                albumBuilder.start(1);
                break;
            }
            case R.id.publishdating_type: {
                showDatingTypeDialog();
                break;
            }
            case R.id.publishdating_time_day: {
                List<String> shoosetimeDrays = new ArrayList<>();
                shoosetimeDrays.addAll(dateList);
                // The "today" suffix goes on a copy, so only the dialog label changes and dateList
                // keeps plain dates for the request.
                shoosetimeDrays.set(0, shoosetimeDrays.get(0) + getString(R.string.today_));
                new MaterialDialog.Builder(this)
                        .items(shoosetimeDrays)
                        .itemsCallback((dialog, view1, i, sequence) -> onDateSelected(dialog, view1, i, sequence))
                        .build().show();
                break;
            }
            case R.id.publishdating_time_day_innertime: {
                new MaterialDialog.Builder(this)
                        .items(periodList)
                        .itemsCallback((dialog, view1, i, sequence) -> onPeriodSelected(dialog, view1, i, sequence))
                        .build().show();
                break;
            }
        }
    }

    private void onDateSelected(MaterialDialog dialog, View view, int i, CharSequence s) {
        String date = dateList.get(i);
        // Index 0 shows the localized "today" text, but the request still receives the formatted
        // date string.
        publishdatingTimeDay.setText(i == 0 ? getString(R.string.today) : date);
        request.setMeetTime(date);
    }

    private void onPeriodSelected(MaterialDialog dialog, View view, int i, CharSequence s) {
        PeriodEnum period = periodList.get(i);
        // The label shows the period's value, while the request keeps the enum itself.
        publishdatingTimeDayInnertime.setText(period.getValue());
        request.setPeriod(period);
    }

    private void validateInput() throws Exception {
        // Fails while the type label is empty, which holds until a type from the dialog has set
        // its text.
        TextUtils.of(publishdatingType).notEmpty(R.string.hint_please_chose_datingtype);

        // At least one fee button must be checked; submitPublish relies on this to set a pay type.
        if (!publishdatingFeetypeAa.isChecked() &&
                !publishdatingFeetypeIInvite.isChecked() &&
                !publishdatingFeetypeYouInvite.isChecked()) {
            throw new ValidateException(getString(R.string.hint_please_chose_feeway));
        }

        TextUtils.of(publishdatingAddress).notEmpty(R.string.hint_please_chose_address);
        TextUtils.of(pbblishdatingContent).notEmpty(R.string.hint_please_input_content);
    }

    private void submitPublish(Boolean ret) throws Exception {
        // If more than one fee button were checked, the first match in the order AA, my treat,
        // your treat decides the pay type.
        if (publishdatingFeetypeAa.isChecked()) {
            request.setPayType(PayType.AA);
        } else if (publishdatingFeetypeIInvite.isChecked()) {
            request.setPayType(PayType.MY_TREAT);
        } else if (publishdatingFeetypeYouInvite.isChecked()) {
            request.setPayType(PayType.YOUR_TREAT);
        }

        request.setContent(pbblishdatingContent.getText().toString().trim());
        // The pick-up flag comes from the agreement checkbox; cover, type, time and location were
        // already written into request as they were chosen.
        request.setPick_up(cooperatefinalAgreementCheckbox.isChecked());

        ((PublishDatingPresenter) mPresenter).publishDating(request);
    }

    private void showDatingTypeDialog() {
        DialogHelper.prepareDialog();
        // The activity is passed in twice. Clicks from the dialog's DatingTypeAdapter reach the
        // else branch of onItemClick, which is how a chosen type comes back.
        datingTypeDialog = AlertDialogs.createDatingTypeDialog(this, this);
        datingTypeDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped here, so the branches below can read extras from
        // data without checking the result code again.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        // 裁剪完成后上传封面
        if (requestCode == UCrop.REQUEST_CROP) {
            PublishDatingPresenter presenter = (PublishDatingPresenter) mPresenter;
            // The crop result names its output, which stays valid if the screen was
            // recreated meanwhile.
            cropFile = new File(UCrop.getOutput(data).getPath());
            // The presenter reports progress through showUploading and the outcome through
            // onUploadSuccess or onUploadFailed.
            presenter.startPublish(cropFile);
            return;
        }

        switch (requestCode) {
            case 1:
                // Only the first picked path is used; an empty list starts no crop.
                ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if (resultPaths.size() > 0) {
                    // A new destination file under the app's storage directory receives the
                    // cropped image.
                    cropFile = new File(FileUtils.getStorageDir(this).getAbsolutePath() + File.separator + FileUtils.newFileName());
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    // Crops to a 1:1 square; the result returns with UCrop.REQUEST_CROP and is
                    // uploaded by the branch above.
                    UCrop.of(Uri.fromFile(new File(resultPaths.get(0))), Uri.fromFile(cropFile))
                            .withAspectRatio(1, 1)
                            .withOptions(options)
                            .start(this);
                }
                break;
            case 2:
                // ChooseLocationActivity returns an AddressChooseBean under "data". This
                // overwrites the location set by a recommended place, while a previously set theme
                // id stays in request.
                Bundle bundle = data.getExtras();
                AddressChooseBean bean = (AddressChooseBean) bundle.getSerializable("data");
                request.setLat(bean.getLat());
                request.setLng(bean.getLng());
                request.setAddress(bean.getAddress());
                publishdatingAddress.setText(bean.getAddress());
                break;
        }
    }

    @Override
    public final void showUploading() {
        showLoading(R.string.uploading);
    }

    @Override
    public final void onUploadFailed(String msg) {
        dismissLoading();
        DialogHelper.dismissDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public final void onUploadSuccess(String key) {
        // The cover update is posted to the main handler so all view changes in showCoverImage run
        // on the UI thread.
        HandlerUtils.getMainHandler().post(() -> showCoverImage(key));
    }

    private void showCoverImage(String imgUrl) {
        dismissLoading();
        // The uploaded key becomes the cover URL, replacing any default or recommended-place
        // background set earlier.
        request.setCoverUrl(imgUrl);
        publishdatingPicAdd.setVisibility(View.GONE);
        publishdatingPic.setVisibility(View.VISIBLE);
        // Displays the local cropped file instead of loading the uploaded key, so cropFile must
        // still point at the crop output.
        ImageLoader.loadLocalImage(cropFile.getAbsolutePath(), publishdatingPic);
    }


    @Override
    public final void showWaiting() {
        showLoading(R.string.waitting);
    }

    @Override
    public final void onPublishFailed(String msg) {
        dismissLoading();
        DialogHelper.dismissDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public final void onPublishSuccess() {
        dismissLoading();
        DialogHelper.dismissDialog();
        ToastUtil.showToastRes(this, R.string.publish_success);
        finish();
    }

    @Override
    public final void onTokenFailed(String msg) {
        DialogHelper.dismissDialog();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public final void onDefaultThemes(String bgImgUrl, List<SimpleThemeBean> data) {
        publishdatingPicAdd.setVisibility(View.GONE);
        publishdatingPic.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(bgImgUrl, publishdatingPic);
        request.setCoverUrl(bgImgUrl);

        // The recommended-place row is shown only when the list is non-null and non-empty;
        // otherwise it is hidden.
        if (data != null && data.size() > 0) {
            publishdatingRecommend.setVisibility(View.VISIBLE);
            recommendLocationAdapter.replaceData(data);
        } else {
            publishdatingRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // One listener serves both the recommended-place list and the dating-type dialog, and the
        // adapter's type tells them apart.
        if (adapter instanceof RecommendLocationAdapter) {
            List<SimpleThemeBean> list = ((RecommendLocationAdapter) adapter).getData();
            SimpleThemeBean themeBean = list.get(position);
            // Marks only the clicked place as selected and clears every other one, so exactly one
            // item is highlighted after notifyDataSetChanged.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(i == position);
            }
            ImageLoader.loadImage(themeBean.getBgImg(), publishdatingPic);
            request.setCoverUrl(themeBean.getBgImg());

            // A recommended place sets theme id, coordinates and address together with its
            // background as the cover.
            request.setThemeId(themeBean.getId());
            request.setLat(themeBean.getLat());
            request.setLng(themeBean.getLng());
            request.setAddress(themeBean.getAddress());
            publishdatingAddress.setText(themeBean.getAddress());

            adapter.notifyDataSetChanged();
        } else {
            DatingTypeAdapter datingTypeAdapter = (DatingTypeAdapter) adapter;
            DatingTypeBean bean = (DatingTypeBean) datingTypeAdapter.getData().get(position);
            publishdatingType.setText(bean.getDatingType().getDes());
            // The type's color string is parsed with Color.parseColor, so it must be in a form
            // that method accepts.
            publishdatingType.setTextColor(Color.parseColor(bean.getDatingType().getColor()));
            request.setType(bean.getDatingType());
            datingTypeDialog.dismiss();

            // 选择约会类型后，同时拉取默认背景图和推荐地址
            ((PublishDatingPresenter) mPresenter).getDefaultBgPicAndRecommendTheme(bean.getDatingType());
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // Every cast of mPresenter to PublishDatingPresenter in this class depends on this being
        // the presenter created.
        return new PublishDatingPresenter();
    }
}
