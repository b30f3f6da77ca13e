/*
 * Level screen. initData hides the action bar, goes full screen, and fills in avatar, nickname,
 * gender icon and gender-specific labels from the stored user info. It then asks the presenter for
 * level data, which comes back through the empty, error or result callbacks. The result callback
 * branches on gender. For MALE it uses an "LV" prefix and wealth as progress; for any other value
 * it uses an "M" prefix and glamour.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.view.widgets.LinearDividerDecoration;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.MyLevelResponse;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.contract.MyLevelContract;
import com.meldatra.tmyl.presenter.MyLevelPresenter;
import com.meldatra.tmyl.view.adapter.MyLevelAdapter;
import com.meldatra.tmyl.view.base.BaseActivity2;
import com.meldatra.tmyl.view.widget.BTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyLevelActivity extends BaseActivity2 implements MyLevelContract.View2 {


  @BindView(R.id.currentLevel)
  TextView currentLevel;
  @BindView(R.id.head)
  RelativeLayout head;
  @BindView(R.id.currentLevel2)
  TextView currentLevel2;
  @BindView(R.id.levelExperience)
  TextView levelExperience;
  @BindView(R.id.upgradeExperience)
  TextView upgradeExperience;
  /**
   * Used only as a progress display; showMyLevel disables it so the user can't drag it.
   */
  @BindView(R.id.totalLiveTimeAccumulatedSeekBar)
  SeekBar totalLiveTimeAccumulatedSeekBar;
  @BindView(R.id.nextLevel)
  TextView nextLevel;
  /**
   * Rebuilt on every level result.
   */
  private MyLevelAdapter adapter;

  @BindView(R.id.mylevel_head)
  CircleImageView mylevelHead;
  @BindView(R.id.mylevel_nickname)
  TextView mylevelNickname;
  @BindView(R.id.mylevel_level)
  TextView mylevelLevel;
  @BindView(R.id.mylevel_ll)
  LinearLayout mylevelLl;
  @BindView(R.id.mylevel_charm)
  TextView mylevelCharm;
  @BindView(R.id.mylevel_treasure)
  TextView mylevelTreasure;
  @BindView(R.id.mylevel_ll2)
  LinearLayout mylevelLl2;
  @BindView(R.id.mylevel_des)
  TextView mylevelDes;
  @BindView(R.id.mylevel_recyclerview)
  RecyclerView mylevelRecyclerview;
  @BindView(R.id.invitefriends_back)
  ImageView invitefriendsBack;
  @BindView(R.id.shouyi)
  TextView shouyi;
  @BindView(R.id.how_to_upgrade)
  BTextView howToUpgrade;
  @BindView(R.id.mine_my_grades)
  BTextView mine_my_grades;
  @BindView(R.id.use_of_grades)
  TextView use_of_grades;

  @Override
  public int getLayoutId() {
    return R.layout.activity_v2mylevel;
  }

  @Override
  public BasePresenter createPresenter() {
    return createPresenter2();
  }

  /**
   * Must return the type that initData and the other methods cast presenter to.
   */
  public MyLevelPresenter createPresenter2() {
    return new MyLevelPresenter();
  }

  /**
   * 设置信息
   */
  @Override
  public void initData(Bundle savedInstanceState) {
    hideActionbar();
    com.meldatra.tmyl.utils.ScreenUtils.fullScreen(this);
    // Each step reads the user info from UserManager again, so it must be non-null before this
    // screen starts.
    ImageLoader.load(
        UserManager.getInstance().getUserInfo().getAvatar(),
        mylevelHead);
    mylevelNickname.setText(UserManager.getInstance().getUserInfo().getNickname());

    // Only Gender.MALE picks the male icon; every other value, null included, takes the female
    // one.
    Drawable drawable = getResources().getDrawable(UserManager.getInstance().getUserInfo().getGender() == Gender.MALE ? R.drawable.ic_male_home : R.drawable.ic_female_home);
    // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
    // would have empty bounds.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    mylevelNickname.setCompoundDrawables(null, null, drawable, null);

    // Same MALE test as the icon, so the labels and icon always agree.
    if (UserManager.getInstance().getUserInfo().getGender() == Gender.MALE) {
      mine_my_grades.setText(R.string.prideLevel);
      use_of_grades.setText(R.string.heroicLevelDescription);
    } else {
      mine_my_grades.setText(R.string.charmLevel);
      use_of_grades.setText(R.string.charmLevelDescription);
    }

    ((MyLevelPresenter) presenter).loadMyLevel();
  }

  @Override
  public void showLevelEmpty() {
    // Shows the waiting dialog; the error and result callbacks hide it.
    showLoading(R.string.waitting);
  }

  @Override
  public void showLevelError(String errorMsg) {
    hideLoading();
    ToastHelper.getInstance().showToast(this,errorMsg);
  }

  @Override
  public void showMyLevel(MyLevelResponse response) {
    hideLoading();
    totalLiveTimeAccumulatedSeekBar.setClickable(false);
    totalLiveTimeAccumulatedSeekBar.setEnabled(false);
    // Max is set before progress because ProgressBar clamps progress to the current max. With
    // nextScore 1000 and wealth 250 the bar is a quarter full. Setting progress first against an
    // older, smaller max would clamp it.
    totalLiveTimeAccumulatedSeekBar.setMax(response.getNextScore());
    if (UserManager.getInstance().getUserInfo().getGender() == Gender.MALE) {

      // With nowLv 3 and nextLv 4 this shows "LV3" twice and "LV4".
      currentLevel.setText("LV" + response.getNowLv());
      currentLevel2.setText("LV" + response.getNowLv());
      nextLevel.setText("LV" + response.getNextLv());

      totalLiveTimeAccumulatedSeekBar.setProgress(response.getWealth());

      shouyi.setText(getResources().getString(R.string.earnings2));
      howToUpgrade.setText(getResources().getString(R.string.how_to_upgrade_male));
    } else {
      // Same layout as the male branch with an "M" prefix, so level 3 reads "M3". Progress comes
      // from glamour instead of wealth.
      currentLevel.setText("M"+response.getNowLv());
      currentLevel2.setText("M"+response.getNowLv());
      nextLevel.setText("M"+response.getNextLv());
      totalLiveTimeAccumulatedSeekBar.setProgress(response.getGlamour());
      shouyi.setText(getResources().getString(R.string.earnings));
      howToUpgrade.setText(getResources().getString(R.string.how_to_upgrade_female));
    }
    mylevelDes.setText(response.getDesc());
    // The rows come from the response list; the description above is set from the same response.
    adapter = new MyLevelAdapter(R.layout.item_mylevel,response.getList());
    // This layout manager turns off the list's own vertical scrolling.
    mylevelRecyclerview.setLayoutManager(new LinearLayoutManager(this){
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    mylevelRecyclerview.addItemDecoration(new LinearDividerDecoration(this,0));
    // The adapter is attached last, after the layout manager and divider are in place.
    mylevelRecyclerview.setAdapter(adapter);
  }

  /**
   * Wired by the binder's debouncing click listener on the back image.
   */
  @OnClick(R.id.invitefriends_back)
  public void onViewClicked() {
    finish();
  }

  /**
   * Launches with a plain explicit intent and no extras; the screen gets all its data from
   * UserManager and the presenter.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, MyLevelActivity.class));
  }
}
