/*
 * Binds feed entries of three kinds into a recycler list. The constructor maps each MomentType
 * ordinal to its own row layout, and convert sends each row to either the shared moment binder
 * (picture or video variant) or the promotion binder. Picture rows fill a nine-grid with the
 * item's image media, and video rows show the first media's cover. Both set author info, counters
 * and a like icon whose look and clickability follow whether the current user already liked the
 * entry. The author id is compared with the logged-in user from UserManager to choose between the
 * delete control and the more control.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;
import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> {

    /**
     * Each layout is registered under a MomentType ordinal, and bindMomentItem compares
     * getItemType against the same ordinals, so only these three type values have a layout here.
     */
    public MomentAdapter(List<MomentBean> data) {
        super(data);
        addItemType(MomentType.PIC.ordinal(), R.layout.item_moment);
        addItemType(MomentType.PROMOTE.ordinal(), R.layout.item_moment_ad);
        addItemType(MomentType.VIDEO.ordinal(), R.layout.item_moment_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentBean item) {
        bindMomentItem(helper, item);
    }

    /**
     * PIC and VIDEO share one binder that differs only in the media area; any other type value
     * falls through all three checks and leaves the row unbound.
     */
    protected void bindMomentItem(BaseViewHolder helper, MomentBean momentBean) {
        if (momentBean.getItemType() == MomentType.PIC.ordinal()) {
            bindMomentContent(helper, momentBean, false);
        } else if (momentBean.getItemType() == MomentType.VIDEO.ordinal()) {
            bindMomentContent(helper, momentBean, true);
        } else if (momentBean.getItemType() == MomentType.PROMOTE.ordinal()) {
            bindPromoteItem(helper, momentBean);
        }
    }

    /*绑定朋友圈数据*/
    private void bindMomentContent(BaseViewHolder helper, MomentBean momentBean, boolean isVideo) {
        // Every id used outside the isVideo branch is looked up in both the picture and the video
        // layout, so both layouts must contain them.
        CircleImageView circleImageView = helper.getView(R.id.item_moment_head);
        ImageLoader.loadImage(momentBean.getAvatar(), circleImageView);
        helper.setText(R.id.item_moment_niackname, momentBean.getName());
        helper.setText(R.id.item_moment_sex_age_add, momentBean.getBaseInfo());
        helper.setText(R.id.item_moment_des, momentBean.getContent());
        if(isVideo) {
            if(momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                ImageView ivVideoImage = helper.getView(R.id.item_moment_img);
                // Only the first media entry's cover key is used; further entries are ignored.
                ImageLoader.loadImage(momentBean.getMedias().get(0).getCoverKey(), ivVideoImage);
            }
        } else {
            // A new preview adapter is set on every bind, so the grid reflects the current item
            // even when no images remain, for example when all media are videos.
            NineGridView nineGrid = helper.getView(R.id.item_moment_ninegrid);
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            if(momentBean.getMedias() != null && momentBean.getMedias().size() > 0) {
                for(Media media : momentBean.getMedias()) {
                    // Non-image media are skipped, so the grid count can be lower than the media
                    // count.
                    if(media.getMediaType() != MediaType.IMAGE) {
                        continue;
                    }
                    ImageInfo info = new ImageInfo();
                    // The same key serves as both the thumbnail and the full-size URL.
                    info.setThumbnailUrl(media.getKey());
                    info.setBigImageUrl(media.getKey());
                    imageInfo.add(info);
                }
            }
            nineGrid.setAdapter(new NineGridPreviewAdapter(getContext(), imageInfo));
        }
        helper.setText(R.id.item_moment_time, momentBean.getDistanceAndTime());
        // Concatenating with an empty string turns the counts into text; for example, 12 becomes
        // "12".
        helper.setText(R.id.item_moment_like, "" + momentBean.getPraiseCnt());
        helper.setText(R.id.item_moment_comment, ""+momentBean.getCmtCnt());
        TextView like = helper.getView(R.id.item_moment_like);
        // The filled or empty heart is chosen by isHasPraise. setBounds with the drawable's
        // minimum size is required because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing for a drawable without bounds.
        if(momentBean.isHasPraise()) {
            Drawable drawable = (Drawable) getContext().getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable, null, null, null);;
        } else {
            Drawable drawable = (Drawable) getContext().getResources().getDrawable(R.drawable.ic_tab_heart_unpressed2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            like.setCompoundDrawables(drawable, null, null, null);;

        }
        // Once praised, the like view stops taking clicks, so a like cannot be toggled off from
        // this row.
        like.setClickable(!momentBean.isHasPraise());
        // For the author's own moment, delete is shown and more is hidden.
        if(momentBean.getUid().equals(UserManager.getInstance().getUser().getId())){
            helper.setGone(R.id.item_moment_more2, true);
            helper.setGone(R.id.item_moment_del, false);
        }else{
            // For others' moments, more is shown unless the context is the person home screen,
            // where its visibility is not touched by this bind.
            if(!HybridRouter.isPersonHomeActivity(getContext())){
                helper.setGone(R.id.item_moment_more2, false);
            }

            helper.setGone(R.id.item_moment_del, true);
        }

    }

    /*绑定广告数据*/
    private void bindPromoteItem(BaseViewHolder helper, MomentBean momentBean) {
        // Promotion rows show only the avatar, a content picture, the name and the text, with no
        // counters or ownership controls.
        CircleImageView circleImageView = helper.getView(R.id.item_moment_ad_head);
        ImageLoader.loadImage(momentBean.getAvatar(), circleImageView);
        ImageView momentAdImg = helper.getView(R.id.item_moment_ad_img);
        ImageLoader.loadImage(momentBean.getContentPic(), momentAdImg);
        helper.setText(R.id.item_moment_ad_niackname, momentBean.getName());
        helper.setText(R.id.item_moment_ad_des, momentBean.getContent());
    }


}
