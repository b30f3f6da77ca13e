/*
 * Lists every profile sub-menu entry, each with a display title and drawable ids for several icon
 * styles: default, V5, V6 and V8. The five-argument constructor sets all the icons, while the
 * four-argument one leaves resIdV5 at 0, so only five-argument entries have a V5 icon. getTitle
 * returns the stored title, except for CHARM_LEVEL, whose title depends on the current user's
 * gender.
 */
package com.meldatra.tmyl.bean.other;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.comm.UserManager;

public enum MineSubMenu {
    // 互动-聊天价格设置
    CHAT_PRICE_SET("聊天价格", R.drawable.ic_nm_chat_award, R.drawable.ic_nm_chat_award_v6,R.drawable.ic_nm_chat_award_v8),
    HI_SET("招呼设置", R.drawable.ic_nm_hi, R.drawable.ic_nm_hi_v6,R.drawable.ic_nm_hi_v8),
    /**
     * The same drawable is passed for the default and V6 icons.
     */
    VIDEO_COVER("视频封面", R.drawable.ic_nm_video_cover,R.drawable.ic_nm_video_cover, R.drawable.ic_nm_video_cover_v8),
    MONEY_AWARD("现金奖励", R.drawable.ic_nm_money, R.drawable.ic_nm_money_v6,R.drawable.ic_nm_money_v8),
    INTERACTION("互动攻略", R.drawable.ic_nm_hdgl, R.drawable.ic_nm_hdgl_v6,R.drawable.ic_nm_hdgl_v8),
    CREDIT_SCORE("信用积分", R.drawable.ic_nm_credit_score, R.drawable.ic_nm_credit_score_v6,R.drawable.ic_nm_credit_score_v8),

    // 派直播三
    LIVE_AWARD_LIVE_THREE("立即开播", R.drawable.ic_nm_live_award, R.drawable.ic_nm_live_award_v6,R.drawable.ic_nm_live_award_v8),
    MASTER_LEVEL("主持等级", R.drawable.ic_nm_master_level, R.drawable.ic_nm_master_level_v6,R.drawable.ic_nm_master_level_v8),
    PRIVATE_BOON("鼓励金", R.drawable.ic_nm_income_award, R.drawable.ic_nm_income_award_v6,R.drawable.ic_nm_income_award_v8),
    TIME_SUBSIDY("时长补贴", R.drawable.ic_nm_time_award, R.drawable.ic_nm_time_award_v6,R.drawable.ic_nm_time_award_v8),
    MY_TEAM("我的团队", R.drawable.ic_nm_myteam, R.drawable.ic_nm_myteam_v6,R.drawable.ic_nm_myteam_v8),
    LIVE_THREE_HELP("连麦攻略", R.drawable.ic_nm_live_three_help, R.drawable.ic_nm_live_three_help_v6,R.drawable.ic_nm_live_three_help_v8),
    // 派直播一
    LIVE_AWARD_LIVE_ONE("立即开播", R.drawable.ic_nm_live_getmoney, R.drawable.ic_nm_live_getmoney_v6,R.drawable.ic_nm_live_award_v8),
    HOST_TASK("主播任务", R.drawable.ic_nm_task, R.drawable.ic_nm_task_v6,R.drawable.ic_nm_task_v8),
    LIVE_HELP("直播攻略", R.drawable.ic_nm_live_help, R.drawable.ic_nm_live_help_v6,R.drawable.ic_nm_live_help_v8),

    // 派直播语音
    LIVE_AWARD_VOICE("立即开播", R.drawable.ic_nm_voice, R.drawable.ic_nm_voice_v6,R.drawable.ic_nm_voice_v8),

    // 常用设置
    FANS("我的粉丝", R.drawable.ic_nm_myfans, R.drawable.ic_nm_myfans_v5, R.drawable.ic_nm_myfans_v6,R.drawable.ic_nm_myfans_v8),
    ALBUM("我的相册", R.drawable.ic_nm_album, R.drawable.ic_nm_album_v5, R.drawable.ic_nm_album_v6,R.drawable.ic_nm_album_v8),
    MOMENT("我的动态", R.drawable.ic_nm_moment, R.drawable.ic_nm_moment_v5, R.drawable.ic_nm_moment_v6,R.drawable.ic_nm_moment_v8),
    VISITOR("谁看过我", R.drawable.ic_nm_visitor, R.drawable.ic_nm_visitor_v6,R.drawable.ic_nm_visitor_v8),
    FOLLOW("我的关注", R.drawable.ic_nm_myfollow, R.drawable.ic_nm_myfollow_v5, R.drawable.ic_nm_myfollow_v6,R.drawable.ic_nm_myfollow_v8),
    AUTH("认证中心", R.drawable.ic_nm_auth, R.drawable.ic_nm_auth_v5, R.drawable.ic_nm_auth_v6,R.drawable.ic_nm_auth_v8),
    // 任务中心
    TASK_CENTER("任务中心", R.drawable.ic_nm_taskcenter, R.drawable.ic_nm_taskcenter_v6,R.drawable.ic_nm_taskcenter_v8),

    PARTY_LEVEL("派对等级", R.drawable.ic_nm_party_level, R.drawable.ic_nm_party_level_v5, R.drawable.ic_nm_party_level_v6,R.drawable.ic_nm_party_level_v8),
    PARTY_VIP("派对会员", R.drawable.ic_nm_party_vip, R.drawable.ic_nm_party_vip_v6,R.drawable.ic_nm_party_vip_v8),
    NOBLE("贵族特权", R.drawable.ic_nm_noble, R.drawable.ic_nm_noble_v6,R.drawable.ic_nm_noble_v8),
    /**
     * Uses the five-argument form with the V6 drawable passed again as the V5 icon.
     */
    BEAUTY("美颜设置", R.drawable.ic_nm_beauty, R.drawable.ic_nm_beauty_v6,R.drawable.ic_nm_beauty_v6, R.drawable.ic_nm_beauty_v8),
    CHARM_LEVEL("魅力等级", R.drawable.ic_nm_charm_level, R.drawable.ic_nm_charm_level_v6,R.drawable.ic_nm_charm_level_v8),
    SERVICE("联系客服", R.drawable.ic_nm_service, R.drawable.ic_nm_service_v5, R.drawable.ic_nm_service_v6,R.drawable.ic_nm_service_v8),
    SET("设置", R.drawable.ic_nm_setting, R.drawable.ic_nm_setting_v5, R.drawable.ic_nm_setting_v6,R.drawable.ic_nm_setting_v8);

    private String title;
    private int resId;
    private int resIdV5;
    private int resIdV6;
    private int resIdV8;

    MineSubMenu(String title, int resId,int resIdV5, int resIdV6,int resIdV8) {
        this.title = title;
        this.resId = resId;
        this.resIdV5 = resIdV5;
        this.resIdV6 = resIdV6;
        this.resIdV8 = resIdV8;
    }

    /**
     * resIdV5 is not assigned here, so it keeps its default 0.
     */
    MineSubMenu(String title, int resId, int resIdV6,int resIdV8) {
        this.title = title;
        this.resId = resId;
        this.resIdV6 = resIdV6;
        this.resIdV8 = resIdV8;
    }

    public String getTitle() {
        // Reads the current user's gender on every call. MALE gets the alternate title; any other
        // value, including null, gets the literal 魅力等级, which matches the stored title.
        if (this == CHARM_LEVEL) {
            return Gender.MALE == UserManager.getInstance().getUserInfo().getGender() ? "豪气等级" : "魅力等级";
        }
        return title;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Returns 0 for entries built with the four-argument constructor, such as VISITOR or NOBLE.
     */
    public int getResIdV5() {
        return resIdV5;
    }

    public int getResIdV6() {
        return resIdV6;
    }

    public int getResIdV8() {
        return resIdV8;
    }
}
