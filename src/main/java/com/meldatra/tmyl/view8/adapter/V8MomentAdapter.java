/*
 * Shows the moments feed with three row layouts, for picture posts, video posts and promoted
 * items, chosen by the ordinal of the item's MomentType. Picture and video posts share one binder
 * that fills the author, text, media, time, like and comment counts, and the owner-only controls.
 * Promoted items get a simpler binder that fills only the avatar, image, name and text.
 */
package com.meldatra.tmyl.view8.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.MediaType;
import com.meldatra.tmyl.bean.emums.MomentType;
import com.meldatra.tmyl.bean.response.Media;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.UserManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.view.widget.ninegrid.ImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridView;
import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class V8MomentAdapter extends BaseMultiItemQuickAdapter<MomentBean, BaseViewHolder> {

    /**
     * Each MomentBean's getItemType must return one of these three ordinals so its row gets a
     * layout and a binder.
     */
    public V8MomentAdapter() {
        super(new ArrayList<>());
        addItemType(MomentType.PIC.ordinal(), R.layout.item_v8moment);
        addItemType(MomentType.PROMOTE.ordinal(), R.layout.item_v8moment_ad);
        addItemType(MomentType.VIDEO.ordinal(), R.layout.item_v8moment_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentBean item) {
        bindMomentItem(helper, item);
    }

    /**
     * An item type other than the three registered ordinals binds nothing and leaves the row as
     * inflated.
     */
    protected void bindMomentItem(BaseViewHolder holder, MomentBean moment) {
        if (moment.getItemType() == MomentType.PIC.ordinal()) {
            bindMomentContent(holder, moment, false);
        } else if (moment.getItemType() == MomentType.VIDEO.ordinal()) {
            bindMomentContent(holder, moment, true);
        } else if (moment.getItemType() == MomentType.PROMOTE.ordinal()) {
            bindAdItem(holder, moment);
        }
    }

    /**
     * Video rows show only the cover of the first media. Picture rows build a nine-grid from the
     * image media alone.
     */
    private void bindMomentContent(BaseViewHolder holder, MomentBean moment, boolean isVideo) {
        CircleImageView headView = holder.getView(R.id.item_moment_head);
        ImageLoader.display(moment.getAvatar(), headView);
        holder.setText(R.id.item_moment_nickname, moment.getName());
        holder.setText(R.id.item_moment_des, moment.getContent());
        if (isVideo) {
            // With null or empty media the cover image is left unset, so a recycled row may still
            // show an earlier cover.
            if (moment.getMedias() != null && moment.getMedias().size() > 0) {
                ImageView imageView = holder.getView(R.id.item_moment_img);
                ImageLoader.display(moment.getMedias().get(0).getCoverKey(), imageView);
            }
        } else {
            NineGridView ninegridView = holder.getView(R.id.item_moment_ninegrid);
            List<ImageInfo> imgs = new ArrayList<>();
            if (moment.getMedias() != null && moment.getMedias().size() > 0) {
                for (Media img : moment.getMedias()) {
                    // Non-image media are skipped. For example, a post with two images and one
                    // video yields a grid of two.
                    if (img.getMediaType() != MediaType.IMAGE) {
                        continue;
                    }
                    ImageInfo info = new ImageInfo();
                    info.setThumbUrl(img.getKey());
                    info.setOriginUrl(img.getKey());
                    imgs.add(info);
                }
            }
            // A new preview adapter is set on every bind, and an empty list is passed when there
            // are no images, so the grid never keeps a recycled row's pictures.
            ninegridView.setAdapter(new NineGridPreviewAdapter(getContext(), imgs));
        }
        holder.setText(R.id.item_moment_time, moment.getDistanceAndTime());
        // Appending "" turns the numeric counts into text for setText.
        holder.setText(R.id.item_moment_like, moment.getPraiseCnt() + "");
        holder.setText(R.id.item_moment_comment, moment.getCmtCnt() + "");
        TextView likeTv = holder.getView(R.id.item_moment_like);
        if (moment.isHasPraise()) {
            likeTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.selector_moment_liked_v8), null, null, null);
        } else {
            likeTv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.selector_moment_like_v8), null, null, null);
        }
        // Once the post is liked, the like view stops taking clicks, so a user cannot like it a
        // second time from the list.
        likeTv.setClickable(!moment.isHasPraise());
        // getUid must not be null, and neither may the current user info, because both are read
        // without checks. On the author's own post the delete control shows and the more2 control
        // hides.
        if (moment.getUid().equals(UserManager.getInstance().getUserInfo().getId())) {
            holder.setGone(R.id.item_moment_more2, true);
            holder.setGone(R.id.item_moment_del, false);
        } else {
            // On the person home page more2's visibility is not set, so it keeps whatever the
            // layout or a recycled row last had.
            if (!HybridRouter.isPersonHomeActivity(getContext())) {
                holder.setGone(R.id.item_moment_more2, false);
            }
            holder.setGone(R.id.item_moment_del, true);
        }
    }

    private void bindAdItem(BaseViewHolder holder, MomentBean moment) {
        CircleImageView headView = holder.getView(R.id.item_moment_ad_head);
        ImageLoader.display(moment.getAvatar(), headView);
        ImageView imageView = holder.getView(R.id.item_moment_ad_img);
        ImageLoader.display(moment.getContentPic(), imageView);
        holder.setText(R.id.item_moment_ad_niackname, moment.getName());
        holder.setText(R.id.item_moment_ad_des, moment.getContent());
    }
}
