/*
 * Binds a person's moments to item_personhome_moment rows. Each row shows the avatar, name, raw
 * time value and optional text, plus a media frame with the first media's image and a play icon
 * for videos. Visibility is set on both branches, so a recycled row never keeps another moment's
 * frame.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.response.MomentUserFilterResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PMomentAdapter extends BaseQuickAdapter<MomentUserFilterResponse,BaseViewHolder>{
    public PMomentAdapter(List<MomentUserFilterResponse> data) {
        super(R.layout.item_personhome_moment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final MomentUserFilterResponse item) {
        CircleImageView itemPMomentHead = helper.getView(R.id.item_pmoment_head);
        ImageLoader.load(item.getAvatar(), itemPMomentHead);
        helper.setText(R.id.item_pmoment_niackname, item.getName());
        helper.setText(R.id.item_pmoment_time, String.valueOf(item.getTime()));

        // setGone(id, true) shows the view, so the description is hidden when the content is null
        // or empty; the text is still set either way.
        helper.setGone(R.id.item_pmoment_des, !TextUtils.isEmpty(item.getContent()));
        helper.setText(R.id.item_pmoment_des, item.getContent());

        // Only the first media entry is shown; a null or empty list hides the whole frame.
        if(item.getMedias() != null && item.getMedias().size() > 0) {
            helper.setGone(R.id.item_pmoment_frame, true);
            RoundAngleImageView itemPmomentImg = helper.getView(R.id.item_pmoment_img);
            ImageLoader.load(item.getMedias().get(0).getKey(), itemPmomentImg);
            // Taps on the frame go to the adapter's child-click listener, letting the host open
            // the media.
            helper.addOnClickListener(R.id.item_pmoment_frame);
            helper.setGone(R.id.item_pmoment_play, item.getType() == MomentType.VIDEO);
        } else {
            helper.setGone(R.id.item_pmoment_frame, false);
        }
    }
}
