/*
 * Renders tribe rows. The row data is cast to ClansListVO and its clans are shown in a horizontal
 * RecyclerView. Each clan card holds an image, a name, a member count and a nested horizontal
 * strip of member avatars with an overlap decoration. Both lists get fresh adapters on every bind.
 * Tapping a clan opens ChatTribeDetailsActivity with the clan's fields in the extras.
 */
package com.meldatra.tmyl.view.adapter.recommend;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.comm.lib.util.DensityUtil;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.ClansListVO;
import com.meldatra.tmyl.bean.vo.ClansVo;
import com.meldatra.tmyl.bean.vo.RecommendVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.activity.home.ChatTribeDetailsActivity;

public class TribeItemProvider extends BaseItemProvider<RecommendVO> {

    @Override
    public void convert(BaseViewHolder helper, RecommendVO data) {
        bindTribes(helper, data);
    }

    public void bindTribes(BaseViewHolder helper, RecommendVO recommendVO) {
        ClansListVO clansListVO = (ClansListVO) recommendVO;
        // A null or empty clan list hides the whole tribe block and binds nothing; the next line
        // undoes that for a recycled row that was hidden before.
        if (clansListVO.getClansVoList()==null||clansListVO.getClansVoList().size()==0){
            helper.setGone(R.id.item_recommend_tribe_ll,true);
            return;
        }
        helper.setGone(R.id.item_recommend_tribe_ll,false);
        RecyclerView clanList = helper.getView(R.id.item_recommend_tribe_list);
        // Horizontal layout with vertical scrolling turned off, so the strip scrolls only sideways
        // inside the vertical feed.
        clanList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        BaseQuickAdapter clansAdapter = new BaseQuickAdapter<ClansVo, BaseViewHolder>(R.layout.item_recommend_tribe_view, clansListVO.getClansVoList()) {
            @Override
            protected void convert(BaseViewHolder helper, ClansVo item) {
                bindClan(helper,item);
            }

            protected void bindClan(BaseViewHolder clanHelper,ClansVo item) {
                ImageLoader.loadImage(item.getClanImage(), (ImageView) clanHelper.getView(R.id.item_recommend_tv_icon));

                clanHelper.setText(R.id.item_recommend_tv_title,item.getClanName());
                // The member count fills the x_people_in_here format string; for example, 12
                // members puts 12 in its placeholder.
                clanHelper.setText(R.id.item_recommend_tv_count,TribeItemProvider.this.context.getResources().getString(R.string.x_people_in_here,item.getMemberNum()));
                RecyclerView userList = clanHelper.getView(R.id.item_recommend_userlist);
                userList.setLayoutManager(new LinearLayoutManager(TribeItemProvider.this.context, RecyclerView.HORIZONTAL, false){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                BaseQuickAdapter userAvadarAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recommend_userlist
                        , item.getAvatarList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        bindAvatar(helper,item);
                    }

                    protected void bindAvatar(BaseViewHolder holder,String ava){
                        ImageLoader.loadImage(ava, (ImageView) holder.getView(R.id.item_recommend_userlist_iv));
                    }
                };
                // Recycled clan cards keep decorations from earlier binds; removing them all first
                // keeps exactly one, so the overlap is not applied twice.
                while (userList.getItemDecorationCount() > 0) {
                    userList.removeItemDecorationAt(0);
                }
                // Overlap the first avatars by shifting them left, except the last one
                userList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    // Counts shifted items for the life of this decoration instance; once three
                    // shifts are applied no more are made, even on later layout passes.
                    int spacedCount = 0;
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // With five avatars laid out in order, positions 0 to 2 get a right offset
                        // of -5dp, which pulls the next avatar over them. Position 3 gets none
                        // because the count is used up, and position 4 is the last.
                        if ( spacedCount < 3 && parent.getChildLayoutPosition(view) != userAvadarAdapter.getItemCount() - 1) {
                            outRect.right = -DensityUtil.dp2px(view.getContext(), 5);
                            spacedCount += 1;
                        }
                    }
                });
                userList.setAdapter(userAvadarAdapter);
            }
        };
        // The click handler looks the item up in clansAdapter, the same list it was bound from.
        clansAdapter.setOnItemClickListener((adapter, view, position) -> onTribeClicked(clansAdapter,adapter, view, position));

        clanList.setAdapter(clansAdapter);
    }

    private void onTribeClicked(BaseQuickAdapter adapter, BaseQuickAdapter v_adapter, View view, int position){
        ClansVo item = (ClansVo) adapter.getItem(position);

        Bundle bundle = new Bundle();
        // The extras carry id, join state, name, image and member count under fixed string keys.
        bundle.putString("id", item.getId());
        bundle.putBoolean("isJoin",item.getJoin());
        bundle.putString("clanName", item.getClanName());
        bundle.putString("clanImage", item.getClanImage());
        bundle.putInt("memberNum", item.getMemberNum());
        Intent intent = new Intent(context, ChatTribeDetailsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType() {
        // Type 1 routes tribe rows to this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recommend_tribe;
    }


}
