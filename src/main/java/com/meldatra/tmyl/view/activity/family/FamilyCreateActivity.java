/*
 * Form screen for creating a family from a name, a description that is not checked, and a required
 * square cover image. Picking a cover takes two result steps. The picker returns under request
 * code 1, and the chosen image is handed to UCrop with cropFile as the output. A successful crop
 * under UCrop.REQUEST_CROP promotes cropFile to photoFile and shows it. Confirm validates the name
 * and cover, then passes the trimmed text and the file to the presenter. On success it posts
 * FamilyFetureCloseEvent, opens the new family's group conversation and closes itself; on failure
 * it shows the message as a toast.
 */
package com.meldatra.tmyl.view.activity.family;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.RxBus;
import com.comm.lib.validation.rule.FormValidator;
import com.comm.lib.check.core.CheckException;
import com.comm.lib.helper.rx.RxHelper;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.utils.FileUtils;
import com.comm.lib.util.ScreenUtil;
import com.comm.lib.view.base.BaseActivity;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.CreateFamilyResponse;
import com.meldatra.tmyl.bean.rxbus.FamilyFetureCloseEvent;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.MediaPicker;
import com.meldatra.tmyl.comm.RongCloudManager;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.CreateFamilyContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.FamilyCreatePresenter;
import com.meldatra.tmyl.view.activity.other.PhotoViewActivity;
import com.yalantis.ucrop.UCrop;

import io.rong.imkit.model.ChatSource;
import io.rong.imkit.widget.DrawableTextView;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.ArrayList;

public class FamilyCreateActivity extends BaseActivity implements
        CreateFamilyContract.View2 {

    @BindView(R.id.familycreate_back)
    ImageView familycreateBack;
    @BindView(R.id.familycreate_pic)
    ImageView familycreatePic;
    @BindView(R.id.familycreate_pic_del)
    ImageView familycreatePicDel;
    @BindView(R.id.familycreate_uploadpic)
    DrawableTextView familycreateUploadpic;
    @BindView(R.id.familycreate_name)
    EditText familycreateName;
    @BindView(R.id.familycreate_des)
    EditText familycreateDes;
    @BindView(R.id.familycreate_confirm)
    TextView familycreateConfirm;

    /**
     * Cropped cover. Set when a crop succeeds and cleared on delete; submission requires it
     * non-null.
     */
    private File photoFile;

    /** Destination of the crop in progress; becomes photoFile only when the crop succeeds. */
    private File cropFile;

    @OnClick({R.id.familycreate_back, R.id.familycreate_pic, R.id.familycreate_pic_del,
            R.id.familycreate_uploadpic, R.id.familycreate_confirm, R.id.familycreate_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.familycreate_back:
                goBack();
                break;
                
            case R.id.familycreate_uploadpic:
                MediaPicker.pickPhotos(this, 1);
                break;

            // Opens the local cover in PhotoViewActivity with deleting disabled. This relies on
            // photoFile being set; in this class the preview is made visible only when a crop
            // succeeds.
            case R.id.familycreate_pic:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLocalPhoto", true);
                bundle.putBoolean("isDelEnable", false);
                bundle.putInt("picIndex", -1);
                bundle.putString("url", photoFile.getAbsolutePath());
                // A result under code 3 matches neither branch in onActivityResult, so it changes
                // nothing.
                openActivityForResult(PhotoViewActivity.class, bundle, 3);
                break;

            case R.id.familycreate_pic_del:
                // Resets the form to the no-cover state, so validation fails until another crop
                // succeeds.
                familycreateUploadpic.setVisibility(View.VISIBLE);
                familycreatePic.setVisibility(View.GONE);
                familycreatePicDel.setVisibility(View.GONE);
                photoFile = null;
                break;

            case R.id.familycreate_confirm:
                RxHelper.validateThen(this::validateInput, this::submitFamily);
                break;
                
            case R.id.familycreate_privacy:
                HybridRouter.openWebPage(getActivity(), null, "common/familyDescription.html?c=%s"
                        , true, false);
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public FamilyCreatePresenter newPresenter() {
        return new FamilyCreatePresenter();
    }

    /**
     * Throws on the first failed check, name first, then a missing cover as a CheckException; each
     * carries a message for the user.
     */
    private void validateInput() throws Exception {
        FormValidator.of(familycreateName, true)
                .check("\u8bf7\u8f93\u5165\u5bb6\u65cf\u540d\u79f0");
        if (photoFile == null) {
            throw new CheckException("\u8bf7\u4e0a\u4f20\u5bb6\u65cf\u5934\u50cf");
        }
    }

    /**
     * Name and description are trimmed of surrounding whitespace before they are sent along with
     * the cropped cover file.
     */
    private void submitFamily(Boolean aBoolean) throws Exception {
        ((FamilyCreatePresenter) presenter).createFamilyWithCover(
                familycreateName.getText().toString().trim(),
                familycreateDes.getText().toString().trim(),
                photoFile
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop changes nothing.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                // An empty selection does nothing; when several photos are returned, only the
                // first is cropped.
                if (resultPhotos.size() > 0) {
                    // The crop output goes into the app's image directory. cropFile is kept
                    // because the crop-result branch reads no data from the Intent and finds the
                    // output only through this field.
                    cropFile = new File(FileUtils.getImageDir(this).getAbsolutePath()
                            + File.separator
                            + FileUtils.createFileName());
                    UCrop.Options options = new UCrop.Options();
                    //设置工具栏颜色
                    options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                    options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                    options.setToolbarWidgetColor(getResources().getColor(R.color.text_common_black));
                    // A 1.0 to 1.0 ratio forces a square cover; the output lands in cropFile and
                    // returns under UCrop.REQUEST_CROP.
                    UCrop.of(resultPhotos.get(0).uri, Uri.fromFile(cropFile))
                            .withAspectRatio(1.0F, 1.0F)
                            .withOptions(options)
                            .start(this);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Swaps the upload prompt for the preview and delete button, then draws the cover
                // with corners rounded to 8 dp.
                photoFile = cropFile;
                familycreateUploadpic.setVisibility(View.GONE);
                familycreatePic.setVisibility(View.VISIBLE);
                familycreatePicDel.setVisibility(View.VISIBLE);
                ImageLoader.loadRound(
                        photoFile.getAbsolutePath(),
                        ScreenUtil.dp2px(this, 8.0F),
                        familycreatePic
                );
            }
        }
    }

    @Override
    public void onCreateFamilyDone() {
        // Shows the loading indicator that the success and error callbacks below hide.
        showLoading(R.string.waitting);
    }

    @Override
    public void showCreateFamilyError(String errorMsg) {
        hideLoading();
        ToastHelper.getInstance().show(this, errorMsg);
    }

    @Override
    public void showCreateFamily(CreateFamilyResponse model) {
        hideLoading();
        ToastHelper.getInstance().show(this, model.getMessage());
        // Posts the event on RxBus for any subscribers before routing away from this screen.
        RxBus.post(new FamilyFetureCloseEvent());
        // open the family's group conversation
        RongCloudManager.getInstance().routeToConversation(
                this,
                Conversation.ConversationType.GROUP,
                model.getFamilyId(),
                ChatSource.OTHER
        );
        // Finishing here keeps the form out of the back stack, so going back from the conversation
        // does not return to it.
        finish();
    }

    public static void start(Context context) {
        // Launches the screen with no extras; initData reads nothing from the Intent.
        Intent intent = new Intent(context, FamilyCreateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_familycreate;
    }
}
