/*
 * Binds a feed of posts with three row types: picture posts, video posts and promoted posts. Each
 * MomentBean reports a MomentType ordinal, the constructor maps that ordinal to a layout, and
 * convert dispatches on it. Picture and video rows share bindMomentItem, which differs only in how
 * media are shown, while promoted rows fill their own views. Clicks on the like button, the video
 * cover and the promoted row's close button reach the caller through the adapter's child-click
 * listener.
 */
package com.meldatra.tmyl.view_v2.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.lib.view.widgets.RoundAngleImageView;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImage;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;
import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class V2MomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> {

    public V2MomentAdapter(List<MomentBean> data) {
        super(data);

        addItemType(MomentType.PIC.ordinal(), R.layout.item_v2moment);
        addItemType(MomentType.PROMOTE.ordinal(), R.layout.item_v2moment_ad);
        addItemType(MomentType.VIDEO.ordinal(), R.layout.item_v2moment_video);

    }

    @Override
    public void convert(BaseViewHolder helper, MomentBean item) {
        if (item.getItemType() == MomentType.PIC.ordinal()) {
            bindMomentItem(helper, item, false);
        } else if (item.getItemType() == MomentType.VIDEO.ordinal()) {
            bindMomentItem(helper, item, true);
        } else if (item.getItemType() == MomentType.PROMOTE.ordinal()) {

            RoundAngleImageView imgHead = helper.getView(R.id.item_moment_ad_head);
            ImageLoader.loadImage(item.getAvatar(), imgHead);

            ImageView imgAd = helper.getView(R.id.item_moment_ad_img);
            ImageLoader.loadImage(item.getContentPic(), imgAd);

            helper.setText(R.id.item_moment_ad_niackname, item.getName());
            helper.setText(R.id.item_moment_ad_des, item.getContent());

            helper.addOnClickListener(R.id.item_moment_ad_close);
        }

    }

    /**
     * Fills the shared header, text, media and like/comment area. isVideo chooses a single cover
     * image instead of the nine-picture grid.
     */
    private void bindMomentItem(BaseViewHolder helper, MomentBean item, boolean isVideo) {
        final RoundAngleImageView imgHead = helper.getView(R.id.item_moment_head);
        ImageLoader.loadImage(item.getAvatar(), imgHead);

        helper.setText(R.id.item_moment_niackname, item.getName());
        TextView tvNickName = helper.getView(R.id.item_moment_niackname);
        // Both branches set the icon and the name colour because rows are recycled. Without the
        // else branch, a non-VIP row could keep the icon and red name from an earlier VIP row.
        if (item.isVip()) {
            Drawable vipDrawable = mContext.getResources().getDrawable(R.drawable.icon_vip_small_v2);
            vipDrawable.setBounds(0, 0, vipDrawable.getMinimumWidth(), vipDrawable.getMinimumHeight());
            tvNickName.setCompoundDrawables(null, null, vipDrawable, null);
            tvNickName.setTextColor(mContext.getResources().getColor(R.color.comm_red));
        } else {
            tvNickName.setCompoundDrawables(null, null, null, null);
            tvNickName.setTextColor(mContext.getResources().getColor(R.color.text_common_black));
        }
        helper.setText(R.id.item_moment_distance, item.getDistanceAndTime());

        helper.setText(R.id.item_moment_des, item.getContent());

        if (isVideo) {
            // Only the first media's cover is shown, and the cover gets a click listener only when
            // at least one media item exists.
            if (item.getMedias() != null && item.getMedias().size() > 0) {
                ImageView imgVideo = helper.getView(R.id.item_moment_img);
                ImageLoader.loadImage(item.getMedias().get(0).getCoverKey(), imgVideo);
                helper.addOnClickListener(R.id.item_moment_img);
            }
        } else {
            NineGridView ngvContent = helper.getView(R.id.item_moment_ninegrid);
            // Media that are not images are skipped. A null or empty media list still gets a new
            // preview adapter, built over an empty list.
            ArrayList<NineGridImage> infos = new ArrayList<>();
            if (item.getMedias() != null && item.getMedias().size() > 0) {
                for (Media media : item.getMedias()) {
                    if (media.getMediaType() == MediaType.IMAGE) {
                        NineGridImage info = new NineGridImage();
                        // The same key is used as both the full-image address and the thumbnail
                        // address.
                        info.url = media.getKey();
                        info.thumbnailUrl = media.getKey();
                        infos.add(info);
                    }
                }
            }
            NineGridPreviewAdapter adapter = new NineGridPreviewAdapter(mContext, infos);
            ngvContent.setAdapter(adapter);
        }

        helper.setText(R.id.item_moment_time, item.getDistanceAndTime());
        helper.setText(R.id.item_moment_like, item.getPraiseCnt() + "");
        helper.setText(R.id.item_moment_comment, item.getCmtCnt() + "");

        helper.addOnClickListener(R.id.item_moment_like);

        TextView tvLike = helper.getView(R.id.item_moment_like);
        // A post the user has already praised shows the like as selected and stops taking clicks,
        // so a post can be praised only once from this list.
        tvLike.setSelected(item.isHasPraise());
        tvLike.setClickable(!item.isHasPraise());

    }
}
