/*
 * Shows a user's photos plus avatar in a swipeable full-screen pager, titled with the current
 * position out of the total. initData reads the start page, list position and uid from the intent
 * and asks the presenter for the user's detail. The presenter answers through showLoading,
 * showError or showUserDetail, which switch between the spinner, the error text and the pager.
 * Tapping the error text repeats the same fetch, the right title button opens the user's profile
 * page, and any block event finishes the screen.
 */
package com.meldatra.tmyl.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.bus.RxBusUtil;
import com.comm.lib.mvp.BasePresenter;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.contract.PersonPreviewContract;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.PersonPreviewPresenter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImage;
import com.meldatra.tmyl.view.widget.ninegrid.preview.HackyViewPager;
import com.meldatra.tmyl.view.widget.ninegrid.preview.PhotoPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonPreviewActivity extends BaseActivity2 implements PersonPreviewContract.PersonPreviewView {
    @BindView(R.id.personpreview_viewpager)
    HackyViewPager personpreviewViewpager;
    @BindView(R.id.personpreview_rootView)
    RelativeLayout personpreviewRootView;
    @BindView(R.id.personpreview_loading)
    ProgressBar personpreviewLoading;
    @BindView(R.id.personpreview_error)
    TextView personpreviewError;
    /**
     * Zero-based page now shown. It starts from the CURRENT_ITEM extra and changes on every swipe,
     * so the title stays in step.
     */
    private int currentIndex;
    /**
     * Passed through unchanged to the profile page; nothing else on this screen reads it.
     */
    private int position;
    private String uid;
    private List<NineGridImage> photos = new ArrayList<>();
    private PhotoPreviewAdapter photoPreviewAdapter;

    @Override
    public final BasePresenter createPresenter() {
        return new PersonPreviewPresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personpreview;
    }

    @Override
    public final void initData() {
        // Placeholder title until showUserDetail knows the photo count.
        setTitleText("0/0");
        setRightText(R.string.personhome, this::openProfileHybrid);

        Intent intent = getIntent();
        currentIndex = intent.getIntExtra("CURRENT_ITEM", 0);
        this.position = intent.getIntExtra("position", 0);
        this.uid = intent.getStringExtra("uid");
        ((PersonPreviewPresenter) presenter).fetchUserDetail(uid);
    }

    private void openProfileHybrid(View view) {
        Bundle profileBundle = new Bundle();
        profileBundle.putString("uid", uid);
        profileBundle.putInt("position", position);
        // Opens the profile with the same uid and position that initData read from the intent.
        HybridRouter.openPersonHome(this, uid, position);
    }

    /**
     * Finishes on every HomeUserBlockEvent, whichever user it refers to.
     */
    private void onUserBlocked(HomeUserBlockEvent event) throws Exception {
        finish();
    }

    @Override
    public final void bindEvents() {
        // Subscribed here so a block made elsewhere also closes this preview.
        RxBusUtil.subscribe(this, HomeUserBlockEvent.class, this::onUserBlocked);
    }

    @Override
    public final void showLoading() {
        personpreviewLoading.setVisibility(View.VISIBLE);
        personpreviewError.setVisibility(View.GONE);
        personpreviewViewpager.setVisibility(View.GONE);
    }

    @Override
    public final void showError() {
        personpreviewLoading.setVisibility(View.GONE);
        personpreviewError.setVisibility(View.VISIBLE);
        personpreviewViewpager.setVisibility(View.GONE);
    }

    @Override
    public final void showUserDetail(UserDetailResponse response) {
        // Cleared first so a retry or a repeated reply rebuilds the list instead of appending to
        // it.
        photos.clear();
        //加入头像
        response.getPhotos().add(response.getAvatar());
        //加入自拍照片
        for (String url : response.getPhotos()) {
            NineGridImage nineGridImage = new NineGridImage();
            // Thumbnail and full image use the same url.
            nineGridImage.thumbnailUrl = url;
            nineGridImage.originUrl = url;
            photos.add(nineGridImage);
        }

        personpreviewLoading.setVisibility(View.GONE);
        personpreviewError.setVisibility(View.GONE);
        personpreviewViewpager.setVisibility(View.VISIBLE);
        // The title gets the one-based page and the total, e.g. currentIndex 0 with four pages
        // passes "1" and "4" to the format.
        setTitleText(String.format(getString(R.string.select), String.valueOf(currentIndex + 1), String.valueOf(photos.size())));

        // A new adapter over the rebuilt list replaces any earlier one.
        photoPreviewAdapter = new PhotoPreviewAdapter(this, photos);
        personpreviewViewpager.setAdapter(photoPreviewAdapter);
        // Applied after setAdapter, since the pager needs pages before it can move to one.
        personpreviewViewpager.setCurrentItem(currentIndex);
        personpreviewViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // The listener's position parameter hides the field of the same name; only
                // currentIndex changes here.
                currentIndex = position;
                setTitleText(String.format(getString(R.string.select), String.valueOf(currentIndex + 1), String.valueOf(photos.size())));
            }
        });
    }

    @OnClick(R.id.personpreview_error)
    public void onClick(View view) {
        ((PersonPreviewPresenter) presenter).fetchUserDetail(uid);
    }
}
