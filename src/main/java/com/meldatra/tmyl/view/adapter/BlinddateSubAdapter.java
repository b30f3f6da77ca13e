/*
 * Multi-type adapter for the blind-date room list, where type 0 is a room cover, type 1 an ad
 * banner and type 2 a blank cell. bindItem dispatches on getItemType and casts the item to
 * RoomCoverVO or AdvertisingVO, so an item's type number must match its concrete class. Room
 * covers alternate their right margin by layout position to form two columns. Ad items feed a
 * ConvenientBanner that turns pages only when it has more than one picture, and a tap opens that
 * picture's jump link.
 */
package com.meldatra.tmyl.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.ScreenUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.RoomBackgroundStyle;
import com.meldatra.tmyl.bean.vo.AdvertisingVO;
import com.meldatra.tmyl.bean.vo.RoomCoverVO;
import com.meldatra.tmyl.bean.vo.RoomIncludeAdVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.LogManager;
import com.meldatra.tmyl.hybrid.HybridRouter;

import java.util.List;

import top.androidman.SuperButton;

/**
 * 盲约页面
 */
public class BlinddateSubAdapter extends BaseMultiItemQuickAdapter<RoomIncludeAdVO, BaseViewHolder> {

    /**
     * Each item type gets its own layout; type numbers other than 0, 1 and 2 have no layout
     * registered here.
     */
    public BlinddateSubAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_blinddatesub);
        addItemType(1, R.layout.item_blinddatesub_ad);
        addItemType(2, R.layout.item_blinddatesub_blank);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomIncludeAdVO item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, RoomIncludeAdVO item) {
        // An item whose type is none of 0, 1 or 2 is left unbound.
        if (item.getItemType() == 0) {
            bindRoomCover(helper, item);
        } else if (item.getItemType() == 1) {
            bindAd(helper, item);
        } else if (item.getItemType() == 2) {
            bindBlank(helper, item);
        }
    }

    //bind 普通房间cover
    private void bindRoomCover(BaseViewHolder helper, RoomIncludeAdVO item) {
        // The cast requires the item view to sit in a GridLayoutManager. Even positions get a 12dp
        // right margin and odd positions get none, e.g. position 4 gives 4 % 2 = 0, so 12dp.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        if (helper.getLayoutPosition() % 2 == 1) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = ScreenUtil.dp2px(getContext(), 12);
        }
        RoomCoverVO roomCover = (RoomCoverVO) item;
        // The back style supplies the background drawable, the style image and later the button
        // color, so getBackStyle must not return null.
        helper.setBackgroundResource(R.id.item_blinddatesub_view, roomCover.getBackStyle().getBgXmlId());
        helper.setImageResource(R.id.item_blinddatesub_style_img, roomCover.getBackStyle().getBgResId());
        //host 头像
        ImageLoader.loadAvatar(roomCover.getOwner().getAvatar(), (ImageView) helper.getView(R.id.item_blinddatesub_host_avatar));
        //guest 头像(可能没有)
        if (TextUtils.equals(roomCover.getOwner().getAvatar(), roomCover.getCoverUrl())) {
            // Equal owner avatar and cover URL mean there is no separate guest. TextUtils.equals
            // also counts two nulls as equal, which hides the guest avatar.
            helper.setGone(R.id.item_blinddatesub_guest_avatar, true);
        } else {
            helper.setGone(R.id.item_blinddatesub_guest_avatar, false);
            ImageLoader.loadAvatar(roomCover.getCoverUrl(), (ImageView) helper.getView(R.id.item_blinddatesub_guest_avatar));
        }
        //设置封面昵称
        helper.setText(R.id.item_blinddatesub_nickname, roomCover.getCoverNickname());
        //盲约模式显示
        if (roomCover.getMode() != null) {
            helper.setGone(R.id.item_blinddatesub_exclusive, false);
            SuperButton superButton = (SuperButton) helper.getView(R.id.item_blinddatesub_exclusive);
            superButton.setText(roomCover.getMode().getDesc());
        } else {
            helper.setGone(R.id.item_blinddatesub_exclusive, true);
        }
        //根据房间模式、背景样式、状态显示图标
        try {
            // getRoomListIcon returns either a String, which is played as a Lottie animation, or
            // an Integer drawable id for the static icon. Whichever view is not used is hidden.
            // Any exception here, such as a failed Integer cast, is only logged, so the rest of
            // the row still binds.
            Object o = RoomBackgroundStyle.getRoomListIcon(roomCover.getMode(), roomCover.getBackStyle(), roomCover.getState());
            if (o instanceof String) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) helper.getView(R.id.item_blinddatesub_lottie);
                lottieAnimationView.setAnimation((String) o);
                lottieAnimationView.playAnimation();
                helper.setGone(R.id.item_blinddatesub_icon, true);
                helper.setGone(R.id.item_blinddatesub_lottie, false);
            } else {
                helper.setGone(R.id.item_blinddatesub_icon, false);
                helper.setGone(R.id.item_blinddatesub_lottie, true);
                helper.setImageResource(R.id.item_blinddatesub_icon, (Integer) o);
            }
        } catch (Exception e) {
            LogManager.logError(e.getMessage());
        }
        // The button title comes from mode and state, and its color is parsed from the back
        // style's btnColor string.
        helper.setText(R.id.item_blinddatesub_room_state, RoomBackgroundStyle.getRoomListBtnTitle(roomCover.getMode(), roomCover.getState()));
        helper.setTextColor(R.id.item_blinddatesub_room_state, Color.parseColor(roomCover.getBackStyle().getBtnColor()));
    }

    /**
     * position is the picture index the banner reports on click, used to look up that picture's
     * jump link.
     */
    private void openAdLink(AdvertisingVO adVO, int position) {
        HybridRouter.openWebPageWithDefaultHost(getContext(),null, adVO.getAdsPictures().get(position).getJumpLink(), true);
    }

    //bind 广告
    private void bindAd(BaseViewHolder helper, RoomIncludeAdVO item) {
        AdvertisingVO adVO = (AdvertisingVO) item;
        // A null or empty picture list leaves the banner untouched.
        if (adVO.getAdsPictures() != null && adVO.getAdsPictures().size() > 0) {
            ConvenientBanner convenientBanner = helper.getView(R.id.item_blinddatesub_ad_banner);
            convenientBanner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator() {
                @Override
                public com.bigkoo.convenientbanner.holder.Holder createHolder(View itemView) {
                    return new AdBannerHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vb_roomlist_ad;
                }
            }, adVO.getAdsPictures());
            convenientBanner.setOnItemClickListener(i -> openAdLink(adVO, i));
            // Page indicators and auto-turning apply only with two or more pictures.
            if (adVO.getAdsPictures().size() > 1) {
                convenientBanner
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});

                // The isTurning check keeps a rebind from restarting a banner that is already
                // turning every 3000 ms.
                if (!convenientBanner.isTurning()) {
                    convenientBanner.startTurning(3000);
                }

            } else {
                // A single picture stops turning, which also halts a recycled banner left turning
                // by a previous item.
                convenientBanner.stopTurning();
            }
        }
    }

    //bind 空格
    private void bindBlank(BaseViewHolder helper, RoomIncludeAdVO item) {

    }
}
