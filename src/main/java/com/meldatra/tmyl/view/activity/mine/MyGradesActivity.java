/*
 * Shows the signed-in user's level page: current level, experience progress, four upgrade rules
 * and six privilege rows that each read as unlocked or locked. initView asks UserLevelPresenter to
 * load the level data, and the presenter reports back through showLoading, showError or
 * showUserLevel. A non-null result is passed to bindUserLevel, which stores it in the userLevel
 * field and fills every view from it. onViewClicked later reads that same stored object to open a
 * detail dialog for one privilege, so privilege taps only do anything after a successful load. The
 * static start method chooses between this screen and FloatMyGradesActivity.
 */
package com.meldatra.tmyl.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.lib.presenter.BasePresenter;
import com.comm.lib.view.base.BaseActivity;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.emums.MyGradesShowType;
import com.meldatra.tmyl.bean.vo.UserLevelPrivilegeVO;
import com.meldatra.tmyl.bean.vo.UserLevelVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;
import com.meldatra.tmyl.contract.UserLevelContract;
import com.meldatra.tmyl.presenter.UserLevelPresenter;
import com.meldatra.tmyl.utils.ScreenUtils;

/**
 * Privilege rows and dialogs are tied to fixed positions in getUserLevelPrivileges(): position 0
 * is the level icon, 1 the medal, 2 the entrance animation, 3 one thousand friends, 4 the senior
 * barrage and 5 the luxury car.
 */
public class MyGradesActivity extends BaseActivity implements UserLevelContract.View2 {
    @BindView(R.id.invitefriends_back)
    ImageView invitefriendsBack;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.currentLevel)
    TextView currentLevel;
    @BindView(R.id.levelExperience)
    TextView levelExperience;
    @BindView(R.id.upgradeExperience)
    TextView upgradeExperience;
    @BindView(R.id.totalLiveTimeAccumulatedSeekBar)
    SeekBar totalLiveTimeAccumulatedSeekBar;
    @BindView(R.id.currentLevel2)
    TextView currentLevel2;
    @BindView(R.id.nextLevel)
    TextView nextLevel;
    @BindView(R.id.consumptionOfDiamond)
    TextView consumptionOfDiamond;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.upMic)
    TextView upMic;
    @BindView(R.id.sendMsg)
    TextView sendMsg;
    @BindView(R.id.levelIconTrue)
    ImageView levelIconTrue;
    @BindView(R.id.tv_levelIconTrue)
    TextView tvLevelIconTrue;
    /**
     * Despite the False suffix, each of these image views shows either the _true or the _false
     * drawable, depending on whether the matching privilege is unlocked.
     */
    @BindView(R.id.medalOfPrivilegeFalse)
    ImageView medalOfPrivilegeFalse;
    @BindView(R.id.tv_medalOfPrivilegeFalse)
    TextView tvMedalOfPrivilegeFalse;
    @BindView(R.id.inTheAnimationFalse)
    ImageView inTheAnimationFalse;
    @BindView(R.id.tv_inTheAnimationFalse)
    TextView tvInTheAnimationFalse;
    /**
     * This pair is filled from privilege position 3, the one thousand friends entry, not from an
     * animation privilege.
     */
    @BindView(R.id.theAnimationFalse)
    ImageView theAnimationFalse;
    @BindView(R.id.tv_theAnimationFalse)
    TextView tvTheAnimationFalse;
    @BindView(R.id.seniorBarrageFalse)
    ImageView seniorBarrageFalse;
    @BindView(R.id.tv_seniorBarrageFalse)
    TextView tvSeniorBarrageFalse;
    @BindView(R.id.luxuryCarFalse)
    ImageView luxuryCarFalse;
    @BindView(R.id.tv_luxuryCarFalse)
    TextView tvLuxuryCarFalse;

    /**
     * Each of these six containers is a tap target; container n opens the dialog for privilege
     * position n - 1.
     */
    @BindView(R.id.myGradesShowDialog1)
    LinearLayout myGradesShowDialog1;
    @BindView(R.id.myGradesShowDialog2)
    LinearLayout myGradesShowDialog2;
    @BindView(R.id.myGradesShowDialog3)
    LinearLayout myGradesShowDialog3;
    @BindView(R.id.myGradesShowDialog4)
    LinearLayout myGradesShowDialog4;
    @BindView(R.id.myGradesShowDialog5)
    LinearLayout myGradesShowDialog5;
    @BindView(R.id.myGradesShowDialog6)
    LinearLayout myGradesShowDialog6;
  @BindView(R.id.mygrades_contentview)
  RoundKornerLinearLayout mygradesContentview;

  // 用户等级
    UserLevelVO userLevel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mygrades;
    }

    /**
     * Returns the concrete presenter type, which the cast in initView depends on; providePresenter
     * hands this same object to the base class.
     */
    public UserLevelPresenter createPresenter() {
        return new UserLevelPresenter();
    }

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Starts the load as soon as the view is set up, so the loading dialog and the result
     * callbacks can arrive right after the screen opens.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ScreenUtils.fullScreen(this);
        hideActionbar();
        // 请求信息
        ((UserLevelPresenter) presenter).loadUserLevel();
        // 进度条只用于展示，禁止用户点击和拖动
        totalLiveTimeAccumulatedSeekBar.setClickable(false);
        // Disabling the bar, not just making it unclickable, is what stops the thumb from being
        // dragged; its progress is set only by bindUserLevel.
        totalLiveTimeAccumulatedSeekBar.setEnabled(false);
    }

    @SingleClick
    @OnClick({R.id.invitefriends_back, R.id.myGradesShowDialog1, R.id.myGradesShowDialog2, R.id.myGradesShowDialog3, R.id.myGradesShowDialog4, R.id.myGradesShowDialog5, R.id.myGradesShowDialog6})
    public void onViewClicked(View view) {
        // The back button is exempt from this guard, so the user can always leave; for example, a
        // tap on myGradesShowDialog3 while the request is still running returns here without
        // showing anything.
        if (view.getId() != R.id.invitefriends_back && userLevel == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.invitefriends_back:
                finish();
                break;
            case R.id.myGradesShowDialog1:
                // userLevel is only set once showUserLevel receives a non-null result. A tap that
                // comes before the load finishes, or after a failed load, is ignored by the check
                // above the switch, for this case and the five cases below.
                ToastHelper.getDialogHelper().showMyGradesDialog(getSupportFragmentManager(), MyGradesShowType.LevelIcon,getString(R.string.level_icon),R.drawable.ic_level_icon,getString(R.string.lv_level,userLevel.getUserLevelPrivileges().get(0).getLevel()),userLevel.getUserLevelPrivileges().get(0).getDescription());
                break;
            // Each case reads the same list position that bindUserLevel used for that row, so the
            // dialog text matches the row; every case assumes the list holds at least six entries.
            case R.id.myGradesShowDialog2:
                ToastHelper.getDialogHelper().showMyGradesDialog(getSupportFragmentManager(), MyGradesShowType.medalOfPrivilege,getString(R.string.medal_of_privilege),R.drawable.ic_medal_of_privilege,getString(R.string.lv_level,userLevel.getUserLevelPrivileges().get(1).getLevel()),userLevel.getUserLevelPrivileges().get(1).getDescription());
                break;
            case R.id.myGradesShowDialog3:
                ToastHelper.getDialogHelper().showMyGradesDialog(getSupportFragmentManager(), MyGradesShowType.in_the_animation,getString(R.string.in_the_animation),R.drawable.ic_in_the_animation,getString(R.string.lv_level,userLevel.getUserLevelPrivileges().get(2).getLevel()),userLevel.getUserLevelPrivileges().get(2).getDescription());
                break;
            case R.id.myGradesShowDialog4:
                // Position 3 here is the entry whose row bindUserLevel draws in theAnimationFalse
                // and tvTheAnimationFalse.
                ToastHelper.getDialogHelper().showMyGradesDialog(getSupportFragmentManager(), MyGradesShowType.one_thousand_friends,getString(R.string.one_thousand_friends),R.drawable.ic_one_thousand_friends,getString(R.string.lv_level,userLevel.getUserLevelPrivileges().get(3).getLevel()),userLevel.getUserLevelPrivileges().get(3).getDescription());
                break;
            case R.id.myGradesShowDialog5:
                ToastHelper.getDialogHelper().showMyGradesDialog(getSupportFragmentManager(), MyGradesShowType.senior_barrage,getString(R.string.senior_barrage),R.drawable.ic_senior_barrage,getString(R.string.lv_level,userLevel.getUserLevelPrivileges().get(4).getLevel()),userLevel.getUserLevelPrivileges().get(4).getDescription());
                break;
            case R.id.myGradesShowDialog6:
                ToastHelper.getDialogHelper().showMyGradesDialog(getSupportFragmentManager(), MyGradesShowType.luxury_car,getString(R.string.luxury_car),R.drawable.ic_luxury_car,getString(R.string.lv_level,userLevel.getUserLevelPrivileges().get(5).getLevel()),userLevel.getUserLevelPrivileges().get(5).getDescription());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog opened here is dismissed by showError or showUserLevel, whichever the
        // presenter calls.
        showLoadingDialog(R.string.waitting);
    }

    @Override
    public void showError(String errorMsg) {
        // userLevel is left untouched on error, so if no load has ever succeeded, privilege taps
        // stay ignored.
        hideLoadingDialog();
        ToastHelper.getToaster().showToast(getActivity(),errorMsg);
    }

    @Override
    public void showUserLevel(UserLevelVO userLevel) {
        // The loading dialog is hidden before the null check, so a null result still dismisses it
        // even though nothing is bound.
        hideLoadingDialog();
        if (null == userLevel) {
            return;
        }
        bindUserLevel(userLevel);
    }

    private void bindUserLevel(UserLevelVO userLevel) {
        // The object is stored before any view is filled, so the click handler sees the same data
        // the screen shows.
        this.userLevel = userLevel;
        ImageLoader.loadImage(userLevel.getAvatar(),avatar);
        currentLevel.setText(getString(R.string.lv_level,userLevel.getCurrentLevel()));
        // Experience values go through string resources with format arguments rather than being
        // concatenated, so each locale's wording wraps the number.
        String levelExperience2 = getString(R.string.experience_value,userLevel.getLevelExperience());
        levelExperience.setText(levelExperience2);
        String upgradeExperience2 = getString(R.string.distance_to_upgrade,userLevel.getUpgradeExperience());
        upgradeExperience.setText(upgradeExperience2);
        currentLevel2.setText(getString(R.string.lv_level,userLevel.getCurrentLevel()));
        nextLevel.setText(getString(R.string.lv_level,userLevel.getNextLevel()));
        // The bar's scale runs from zero to the experience needed for the next level; for example,
        // levelExperience 350 and nextLevelExperience 1000 leave the bar 35 percent full. Both
        // values are cast to int because SeekBar takes int bounds.
        totalLiveTimeAccumulatedSeekBar.setMax((int) userLevel.getNextLevelExperience());
        totalLiveTimeAccumulatedSeekBar.setProgress((int) userLevel.getLevelExperience());
        // Upgrade rules come as a list in a fixed order (diamond spending, login, going on mic,
        // sending messages), and at least four entries are expected.
        consumptionOfDiamond.setText(userLevel.getUpgradeRules().get(0));
        login.setText(userLevel.getUpgradeRules().get(1));
        upMic.setText(userLevel.getUpgradeRules().get(2));
        sendMsg.setText(userLevel.getUpgradeRules().get(3));

        // The six blocks below follow one pattern: an unlocked privilege gets its _true drawable
        // and plain text built from lv_level2 with are_unlocked, and a locked one gets its _false
        // drawable and the remaining experience shown in color.
        UserLevelPrivilegeVO levelIconPrivilege = userLevel.getUserLevelPrivileges().get(0);
        if (levelIconPrivilege.isUnlock()) {
            levelIconTrue.setImageResource(R.drawable.ic_level_icon_true);
            String levelIcon = getString(R.string.lv_level2,levelIconPrivilege.getLevel(),getString(R.string.are_unlocked));
            tvLevelIconTrue.setText(levelIcon);
        } else {
            levelIconTrue.setImageResource(R.drawable.ic_level_icon_false);
            // The remaining experience is wrapped in a font tag and the whole lv_level2 string is
            // parsed with Html.fromHtml, so only that part is drawn in the accent color; for
            // example, with 200 still needed, only the you_also_need_experience phrase for 200 is
            // colored.
            String levelIconExperience = "<font color='#15C5DB'>" +
                    getString(R.string.you_also_need_experience,levelIconPrivilege.getLevelExperience())
                    + "</font>";
            String levelIcon = getString(R.string.lv_level2,levelIconPrivilege.getLevel(),levelIconExperience);
            // Html.fromHtml is needed only in this locked branch, because only this branch builds
            // markup; the unlocked branch sets plain text.
            tvLevelIconTrue.setText(Html.fromHtml(levelIcon));
        }

        UserLevelPrivilegeVO medalOfPrivilegePrivilege = userLevel.getUserLevelPrivileges().get(1);
        if (medalOfPrivilegePrivilege.isUnlock()) {
            medalOfPrivilegeFalse.setImageResource(R.drawable.ic_medal_of_privilege_true);
            String medalOfPrivilege = getString(R.string.lv_level2,medalOfPrivilegePrivilege.getLevel(),getString(R.string.are_unlocked));
            tvMedalOfPrivilegeFalse.setText(medalOfPrivilege);
        } else {
            medalOfPrivilegeFalse.setImageResource(R.drawable.ic_medal_of_privilege_false);

            String medalOfPrivilegeExperience = "<font color='#15C5DB'>" +
                        getString(R.string.you_also_need_experience,medalOfPrivilegePrivilege.getLevelExperience())
                    + "</font>";
            String medalOfPrivilege = getString(R.string.lv_level2,medalOfPrivilegePrivilege.getLevel(),medalOfPrivilegeExperience);
            tvMedalOfPrivilegeFalse.setText(Html.fromHtml(medalOfPrivilege));
        }

        UserLevelPrivilegeVO inTheAnimationPrivilege = userLevel.getUserLevelPrivileges().get(2);
        if (inTheAnimationPrivilege.isUnlock()) {
            inTheAnimationFalse.setImageResource(R.drawable.ic_in_the_animation_true);
            String inTheAnimation = getString(R.string.lv_level2,inTheAnimationPrivilege.getLevel(),getString(R.string.are_unlocked));
            tvInTheAnimationFalse.setText(inTheAnimation);
        } else {
            inTheAnimationFalse.setImageResource(R.drawable.ic_in_the_animation_false);
            String inTheAnimationExperience = "<font color='#15C5DB'>" +
                    getString(R.string.you_also_need_experience,inTheAnimationPrivilege.getLevelExperience())
                    + "</font>";
            String inTheAnimation = getString(R.string.lv_level2,inTheAnimationPrivilege.getLevel(),inTheAnimationExperience);
            tvInTheAnimationFalse.setText(Html.fromHtml(inTheAnimation));
        }

        // This privilege's views are the theAnimationFalse pair, so changes to the one thousand
        // friends row belong there.
        UserLevelPrivilegeVO oneThousandFriendsPrivilege = userLevel.getUserLevelPrivileges().get(3);
        if (oneThousandFriendsPrivilege.isUnlock()) {
            theAnimationFalse.setImageResource(R.drawable.ic_one_thousand_friends_true);
            String theAnimation = getString(R.string.lv_level2,oneThousandFriendsPrivilege.getLevel(),getString(R.string.are_unlocked));
            tvTheAnimationFalse.setText(theAnimation);
        } else {
            theAnimationFalse.setImageResource(R.drawable.ic_one_thousand_friends_false);
            String oneThousandFriendsExperience = "<font color='#15C5DB'>" +
                    getString(R.string.you_also_need_experience,oneThousandFriendsPrivilege.getLevelExperience())
                    + "</font>";
            String theAnimation = getString(R.string.lv_level2,oneThousandFriendsPrivilege.getLevel(),oneThousandFriendsExperience);
            tvTheAnimationFalse.setText(Html.fromHtml(theAnimation));
        }

        UserLevelPrivilegeVO seniorBarragePrivilege = userLevel.getUserLevelPrivileges().get(4);
        if (seniorBarragePrivilege.isUnlock()) {
            seniorBarrageFalse.setImageResource(R.drawable.ic_senior_barrage_true);
            String seniorBarrage = getString(R.string.lv_level2,seniorBarragePrivilege.getLevel(),getString(R.string.are_unlocked));
            tvSeniorBarrageFalse.setText(seniorBarrage);
        } else {
            seniorBarrageFalse.setImageResource(R.drawable.ic_senior_barrage_false);
            String seniorBarrageExperience = "<font color='#15C5DB'>" +
                    getString(R.string.you_also_need_experience,seniorBarragePrivilege.getLevelExperience())
                    + "</font>";
            String seniorBarrage = getString(R.string.lv_level2,seniorBarragePrivilege.getLevel(),seniorBarrageExperience);
            tvSeniorBarrageFalse.setText(Html.fromHtml(seniorBarrage));
        }

        // Position 5 is the last privilege read, so a list shorter than six entries fails at this
        // point, after the earlier rows have already been filled.
        UserLevelPrivilegeVO luxuryCarPrivilege = userLevel.getUserLevelPrivileges().get(5);
        if (luxuryCarPrivilege.isUnlock()) {
            luxuryCarFalse.setImageResource(R.drawable.ic_luxury_car_true);
            String luxuryCar = getString(R.string.lv_level2,luxuryCarPrivilege.getLevel(),getString(R.string.are_unlocked));
            tvLuxuryCarFalse.setText(luxuryCar);
        } else {
            luxuryCarFalse.setImageResource(R.drawable.ic_luxury_car_false);
            String luxuryCarExperience = "<font color='#15C5DB'>" +
                    getString(R.string.you_also_need_experience,luxuryCarPrivilege.getLevelExperience())
                    + "</font>";
            String luxuryCar = getString(R.string.lv_level2,luxuryCarPrivilege.getLevel(),luxuryCarExperience);
            tvLuxuryCarFalse.setText(Html.fromHtml(luxuryCar));
        }

    }

  /**
   * 启动我的等级
   * @param context 上下文
   * @param isFullScreen 为 true 时启动 FloatMyGradesActivity
   */
    public static void start(Context context,boolean isFullScreen) {
        // A true isFullScreen opens FloatMyGradesActivity instead of this screen; the Intent
        // carries no extras, so the opened screen loads its own data.
        Intent starter = new Intent(context, isFullScreen ? FloatMyGradesActivity.class : MyGradesActivity.class);
        context.startActivity(starter);
    }

}
