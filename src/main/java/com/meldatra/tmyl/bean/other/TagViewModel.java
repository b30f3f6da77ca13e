/*
 * Builds display tags for user badges. Each tag has an icon resource, a text colour, a background
 * resource and a label. Every static factory maps one badge source (gender, guard, host level,
 * user level, nobility, VIP, rookie, lovers, manager, admin) onto these four fields and always
 * uses white text "#FFFFFF". The fields have no setters, so a tag never changes after it is built.
 * Factories that have no icon pass -1 as drawableResId, so -1 marks a tag without an icon.
 */
package com.meldatra.tmyl.bean.other;

import android.content.Context;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.LoversLevel;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.utils.LevelResourceUtil;

public class TagViewModel {

    /**
     * 标签图标
     */
    private int drawableResId;

    /**
     * 字体颜色
     */
    private String tagTextColor;

    /**
     * 标签背景
     */
    private int bgResId;

    /**
     * 标签显示文本
     */
    private String tagText;


    public TagViewModel(int drawableResId, String tagTextColor, int bgResId, String tagText) {
        this.drawableResId = drawableResId;
        this.tagTextColor = tagTextColor;
        this.bgResId = bgResId;
        this.tagText = tagText;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }

    public String getTagText() {
        return tagText;
    }

    /**
     * Any gender other than MALE, including null, gets the female icon, background and string,
     * because the check is an == comparison and cannot throw. The context must not be null because
     * getString is called on it.
     */
    public static TagViewModel generateGenderModel(Context context, Gender gender) {
        return new TagViewModel(gender == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white,
                "#FFFFFF",
                gender == Gender.MALE ? R.drawable.bg_tag_gender_male : R.drawable.bg_tag_gender_female,
                context.getString(gender == Gender.MALE ? R.string.male : R.string.female));
    }

    public static TagViewModel generateGuardModel(String guardName) {
        return new TagViewModel(R.drawable.ic_room_guard,
                "#FFFFFF",
                R.drawable.bg_tag_guard,
                guardName);
    }

    /**
     * A null gender falls back to hostLevel.getValue(); otherwise the label is the gender-specific
     * text from getValueByGender. hostLevel itself is dereferenced three times, so it must not be
     * null.
     */
    public static TagViewModel generateAnchorLevelModel(HostLevel hostLevel, Gender gender) {
        return new TagViewModel(hostLevel.getSmallIconResId(),
                "#FFFFFF",
                hostLevel.getXmlBgResId(),
                gender != null ? hostLevel.getValueByGender(gender) : hostLevel.getValue());
    }

    /**
     * The label is "LV" followed by the number, so level 12 gives "LV12". The icon and background
     * both come from LevelResourceUtil for the same level.
     */
    public static TagViewModel generateLevelModel(int level) {
        return new TagViewModel(LevelResourceUtil.getLevelIconResId(level),
                "#FFFFFF",
                LevelResourceUtil.getLevelBgResId(level),
                "LV" + level);
    }

    public static TagViewModel generateNobleModel(NobleTypeEnum nobleEnum) {
        return new TagViewModel(nobleEnum.getDrawResId(),
                "#FFFFFF",
                nobleEnum.getBgXmlResId(),
                nobleEnum.getDesc());
    }

    /**
     * The label is a fixed literal rather than a string resource, so unlike the rookie, manager
     * and admin factories this one needs no Context. It has no icon (-1).
     */
    public static TagViewModel generateVipModel() {
        return new TagViewModel(-1,
                "#FFFFFF",
                R.drawable.bg_tag_vip,
                "VIP");
    }

    public static TagViewModel generateRookieModel(Context context) {
        return new TagViewModel(-1,
                "#FFFFFF",
                R.drawable.bg_tag_rookie,
                context.getString(R.string.newuser));
    }

    /**
     * The label comes from loversLevel for the given level string, while the icon and background
     * depend only on loversLevel.
     */
    public static TagViewModel generateLoversModel(LoversLevel loversLevel, String level) {
        return new TagViewModel(loversLevel.getIconResId(),
                "#FFFFFF", loversLevel.getBgResId(),
                loversLevel.getLoversNameByLevel(level));
    }

    public static TagViewModel generateManagerModel(Context context) {
        return new TagViewModel(-1,
                "#FFFFFF",
                R.drawable.bg_tag_manager,
                context.getString(R.string.room_assistant));
    }

    public static TagViewModel generateAdminModel(Context context) {
        return new TagViewModel(R.drawable.ic_room_admin,
                "#FFFFFF", R.drawable.bg_tag_admin,
                context.getString(R.string.room_admin));
    }

    /**
     *
     * @return 返回当前类的json字符串
     */
    @Override
    public String toString() {
        // Serializes all four fields to JSON with the shared Gson instance, so logging a tag
        // prints its resource ids, colour and label.
        return AppGlobals.getInstance().getGson().toJson(this);
    }

}
