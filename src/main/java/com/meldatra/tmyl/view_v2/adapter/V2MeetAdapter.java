/*
 * Binds a mixed list with two row types: user cards and a hint row. Each MeetModelBean reports its
 * type as an enum ordinal, the constructor maps each ordinal to a layout, and convert branches on
 * the same ordinal to fill the matching views. The hint row reads the current user's VIP status
 * from the app-wide context each time it is bound.
 */
package com.meldatra.tmyl.view_v2.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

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

public class V2MeetAdapter extends BaseMultiItemQuickAdapter<MeetModelBean, BaseViewHolder> {

    public V2MeetAdapter(List<MeetModelBean> data) {
        super(data);

        // The keys are enum ordinals, so getItemType on every bean must return one of these two
        // ordinals.
        addItemType(MeetModelBean.TapItNodeType.ITEM.ordinal(), R.layout.item_v2tapit);
        addItemType(MeetModelBean.TapItNodeType.HINT.ordinal(), R.layout.item_next_round);
    }

    @Override
    public void convert(BaseViewHolder holder, MeetModelBean mmb) {
        if (mmb.getItemType() == MeetModelBean.TapItNodeType.ITEM.ordinal()) {
            MeetBean item = mmb.getItem();

            RoundAngleImageView imgHead = holder.getView(R.id.item_tapit_img_avatar);
            ImageLoader.loadImage(item.getAvatar(), imgHead);

            holder.setText(R.id.item_tapit_txt_name, item.getName());

            TextView tvSex = holder.getView(R.id.item_tapit_txt_sex);
            tvSex.setText(item.getAge() + "");
            // The background and the icon both follow gender, and any gender other than MALE gets
            // the female styling.
            tvSex.setBackgroundResource(item.getGender() == Gender.MALE ? R.drawable.bg_sex_male_rad3 : R.drawable.bg_sex_female_rad3);
            Drawable drawable = mContext.getResources().getDrawable(item.getGender() == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSex.setCompoundDrawables(drawable, null, null, null);

            holder.setText(R.id.item_tapit_txt_city, item.getCity());
            holder.setText(R.id.item_tapit_txt_distance, item.getCity());
        } else if (mmb.getItemType() == MeetModelBean.TapItNodeType.HINT.ordinal()) {
            holder.getView(R.id.item_next_round_container_premium);
            holder.getView(R.id.item_next_round_container_vip);
            holder.getView(R.id.item_next_round_container_tomorrow_tapit);
            holder.getView(R.id.item_next_round_container_timer);
            // For VIP users the VIP container is shown, and for other users it is removed from the
            // layout. The timer container is shown in both cases. The status is read at bind time,
            // so the row shows whatever the status was when it was last bound.
            if (AppContext.Holder.getInstance().userInfo.isVip()) {
                holder.setGone(R.id.item_next_round_container_vip, true);
                holder.setGone(R.id.item_next_round_container_timer, true);
            } else {
                holder.setGone(R.id.item_next_round_container_vip, false);
                holder.setGone(R.id.item_next_round_container_timer, true);
            }
        }
    }

}
