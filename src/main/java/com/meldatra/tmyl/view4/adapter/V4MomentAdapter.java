/*
 * Binds a feed of moment entries to three row layouts chosen by each entry's item type: picture
 * posts, video posts and promotional posts. convert passes each row to convertMoment, which
 * dispatches by type. Picture and video posts share one binder that differs only in the media
 * area, while promotions use a separate, smaller binder. Picture rows build a nested horizontal
 * list of thumbnails whose taps open a full-screen preview of that post's images. The like and
 * delete controls depend on whether the current user has already praised or authored the post.
 */
package com.meldatra.tmyl.view4.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class V4MomentAdapter extends BaseMultiItemQuickAdapter<MomentBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MomentBean momentBean) {
        convertMoment(baseViewHolder,momentBean);
    }

    public V4MomentAdapter(List<MomentBean> data) {
        super(data);

        // The type keys are enum ordinals, so each entry's getItemType must return the matching
        // ordinal, and reordering MomentType changes which layout a row gets.
        addItemType(MomentType.PIC.ordinal(), R.layout.item_momentv4);
        addItemType(MomentType.PROMOTE.ordinal(), R.layout.item_moment_ad);
        addItemType(MomentType.VIDEO.ordinal(), R.layout.item_moment_video);
    }

    protected void convertMoment(BaseViewHolder holder, MomentBean itemBean) {
        // No branch matches any other item type, so such a row is left exactly as inflated.
        if (itemBean.getItemType() == MomentType.PIC.ordinal()) {
            bindMomentContent(holder, itemBean, false);
        } else if (itemBean.getItemType() == MomentType.VIDEO.ordinal()) {
            bindMomentContent(holder, itemBean, true);
        } else if (itemBean.getItemType() == MomentType.PROMOTE.ordinal()) {
            bindPromote(holder, itemBean);
        }
    }

    private void bindMomentContent(BaseViewHolder holder, MomentBean itemBean, boolean video) {
        CircleImageView head = holder.getView(R.id.item_moment_head);
        ImageLoader.load(itemBean.getAvatar(), head);
        holder.setText(R.id.item_moment_niackname, itemBean.getName());
        holder.setText(R.id.item_moment_sex_age_add, itemBean.getBaseInfo());
        holder.setText(R.id.item_moment_des, itemBean.getContent());
        if (video) {
            // Video rows show only the cover of the first media entry, and the cover view is left
            // untouched when the media list is null or empty.
            if (itemBean.getMedias() != null && itemBean.getMedias().size() > 0) {
                ImageView videoBg = holder.getView(R.id.item_moment_img);
                ImageLoader.load(itemBean.getMedias().get(0).getCoverKey(), videoBg);
            }
        } else {
            RecyclerView rv =holder.getView(R.id.item_moment_ninegrid);
            // Non-image media are skipped and the same key serves as both thumbnail and full-size
            // URL; for media of image, video, image the strip gets two entries.
            ArrayList<ImageInfo> dataList = new ArrayList<>();
            if (itemBean.getMedias() != null && itemBean.getMedias().size() > 0) {
                for (Media media: itemBean.getMedias()) {
                    if (media.getMediaType() != MediaType.IMAGE) {
                        continue;
                    }
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(media.getKey());
                    imageInfo.setBigImageUrl(media.getKey());
                    dataList.add(imageInfo);
                }
            }
            // A new adapter and layout manager are created on every bind, so the nested list
            // always shows the current post's images rather than those of a recycled row.
            V4ItemMomentImgAdapter adapter = new V4ItemMomentImgAdapter(R.layout.item_moment_ninegridv4,dataList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(adapter);

            // The lambda captures this post's list, so a tap at position 1 previews the second
            // image of the same post.
            adapter.setOnItemClickListener((adapter1, view, position) -> onImageItemClick(dataList,adapter1,view,position));
        }
        holder.setText(R.id.item_moment_time, itemBean.getDistanceAndTime());
        // Appending an empty string makes each count a CharSequence, keeping it off the setText
        // overload that takes a string resource id.
        holder.setText(R.id.item_moment_like, itemBean.getPraiseCnt() + "");
        holder.setText(R.id.item_moment_comment, itemBean.getCmtCnt() + "");
        TextView likeView = holder.getView(R.id.item_moment_like);
        if (itemBean.isHasPraise()) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_tab_heart_pressed2);
            // setCompoundDrawables draws with the bounds it is given, so they are set to the
            // drawable's own minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_tab_heart_unpressed2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeView.setCompoundDrawables(drawable, null, null, null);
        }
        // The like view accepts clicks only while the post has not yet been praised.
        likeView.setClickable(!itemBean.isHasPraise());
        // Own posts hide the more menu and show delete; other posts hide delete and show the more
        // menu only outside the person home screen, where its visibility is left unchanged.
        if (itemBean.getUid().equals(UserManager.getInstance().getUserInfo().getId())) {
            holder.setGone(R.id.item_moment_more2, true);
            holder.setGone(R.id.item_moment_del, false);
        } else {
            if (!HybridRouter.isPersonHomeActivity(getContext())) {
                holder.setGone(R.id.item_moment_more2, false);
            }
            holder.setGone(R.id.item_moment_del, true);
        }
    }

    private void onImageItemClick(ArrayList<ImageInfo> imageInfoList, BaseQuickAdapter adapter, View view, int position) {
        // The context is cast to Activity, so image taps work only when the adapter was created
        // with an activity context.
        ImagePreviewActivity.start((Activity)getContext(), position, imageInfoList);
    }

    /**
     * Promotional rows show the avatar, one content picture, name and text, with no counts, like
     * state or owner controls.
     */
    private void bindPromote(BaseViewHolder holder, MomentBean itemBean) {
        CircleImageView head = holder.getView(R.id.item_moment_ad_head);
        ImageLoader.load(itemBean.getAvatar(), head);

        ImageView img = holder.getView(R.id.item_moment_ad_img);
        ImageLoader.load(itemBean.getContentPic(), img);

        holder.setText(R.id.item_moment_ad_niackname, itemBean.getName());
        holder.setText(R.id.item_moment_ad_des, itemBean.getContent());
    }


}
