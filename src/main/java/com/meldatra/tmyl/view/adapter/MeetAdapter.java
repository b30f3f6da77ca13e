/*
 * Feeds a mixed list of two row kinds: user cards and a round-end hint. Each MeetModelBean reports
 * its kind as a TapItNodeType ordinal; the constructor maps that ordinal to a layout, and convert
 * uses it to pick a branch. User cards show avatar, photo count, slogan, occupation, name, an
 * age/gender/city line, VIP and verify badges, and education. The hint row sets its VIP container
 * from the current session's user.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.common.AppContext;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.response.MeetBean;
import com.meldatra.tmyl.bean.response.MeetModelBean;

import java.util.List;

public class MeetAdapter extends BaseMultiItemQuickAdapter<MeetModelBean, BaseViewHolder> {


    /**
     * The keys are enum ordinals, so getItemType must return those same ordinals for a row to find
     * its layout.
     */
    public MeetAdapter(List<MeetModelBean> data) {
        super(data);
        addItemType(MeetModelBean.TapItNodeType.ITEM.ordinal(), R.layout.item_tapit);
        addItemType(MeetModelBean.TapItNodeType.HINT.ordinal(), R.layout.item_next_round);
    }

    @Override
    public void convert(BaseViewHolder helper, MeetModelBean item) {
        if (item.getItemType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
            // For ITEM rows the payload is expected to be a MeetBean; any other type fails the
            // cast with ClassCastException.
            MeetBean meetBean = (MeetBean) item.getItem();
            RoundAngleImageView imageView = helper.getView(R.id.item_tapit_img_avatar);
            ImageLoader.load(meetBean.getAvatar(), imageView);
            helper.setText(R.id.item_tapit_txt_photo_cnt, "" + meetBean.getPhotoCount());
            helper.setText(R.id.item_tapit_txt_slogan, meetBean.getSlogan());

            // A missing occupation shows "--", the same placeholder used for education.
            helper.setText(R.id.item_tapit_txt_occupation,
                    TextUtils.isEmpty(meetBean.getOccupation()) ? "--" : meetBean.getOccupation());
            helper.setText(R.id.item_tapit_txt_name, meetBean.getName());
            // age/gender/city joined by "/", without the trailing separator
            StringBuilder sb = new StringBuilder();
            if (meetBean.getAge() != null) {
                sb.append(meetBean.getAge().toString() + "/");
            }
            if (meetBean.getGender() == Gender.MALE) {
                sb.append(mContext.getString(R.string.male) + "/");
            } else if (meetBean.getGender() == Gender.FEMALE) {
                sb.append(mContext.getString(R.string.female) + "/");
            }
            if (!TextUtils.isEmpty(meetBean.getCity())) {
                sb.append(meetBean.getCity() + "/");
            }
            // The last "/" is cut off. For example, age 25, male and no city build "25/" plus the
            // male label plus "/", which is shown without the final slash. With no parts at all,
            // the text stays empty.
            helper.setText(R.id.item_tapit_txt_info, sb.toString().length() > 0
                    ? sb.toString().substring(0, sb.toString().lastIndexOf("/")) : sb.toString());
            // setGone's flag means visible, so the VIP badge appears only for VIP users.
            if (meetBean.getVip()) {
                helper.setGone(R.id.item_tapit_img_vip, true);
                helper.setImageResource(R.id.item_tapit_img_vip, R.drawable.icon_vip_small);
            } else {
                helper.setGone(R.id.item_tapit_img_vip, false);
            }
            // The verify badge is shown only for verified users that have a role, and only the two
            // listed roles set an icon; for all other users it is hidden.
            if (meetBean.getVerified() && meetBean.getRole() != null) {
                if (meetBean.getRole() != null) {
                    helper.setGone(R.id.item_tapit_img_verify, true);
                    switch (meetBean.getRole()) {
                        case DADDY:
                            helper.setImageResource(R.id.item_tapit_img_verify, R.drawable.icon_income_verified);
                            break;
                        case BABY:
                            helper.setImageResource(R.id.item_tapit_img_verify, R.drawable.icon_verify);
                            break;
                    }
                } else {
                    helper.setGone(R.id.item_tapit_img_verify, false);
                }
            } else {
                helper.setGone(R.id.item_tapit_img_verify, false);
            }
            String educations[] = mContext.getResources().getStringArray(R.array.array_education);
            if (meetBean.getEducationIndex() != null) {
                // The index selects from the array_education resource, so it must lie within that
                // array's length.
                helper.setText(R.id.item_tapit_txt_education, educations[meetBean.getEducationIndex()]);
            } else {
                helper.setText(R.id.item_tapit_txt_education, "--");
            }

        } else if (item.getItemType() == MeetModelBean.TapItNodeType.HINT.ordinal()) {
            helper.getView(R.id.item_next_round_container_premium);
            helper.getView(R.id.item_next_round_container_vip);
            helper.getView(R.id.item_next_round_container_tomorrow_tapit);
            helper.getView(R.id.item_next_round_container_timer);
            // The hint reads the logged-in user from the session. The VIP container shows only for
            // VIP users, while the timer is visible in both branches.
            if (AppContext.SessionHolder.getInstance().userInfo.isVip()){
                helper.setGone(R.id.item_next_round_container_vip, true);
                helper.setGone(R.id.item_next_round_container_timer, true);
            }else{
                helper.setGone(R.id.item_next_round_container_vip, false);
                helper.setGone(R.id.item_next_round_container_timer, true);
            }
        }
    }
}
