package com.meldatra.tmyl.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.GiftListResponse;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One page of the gift banner: its gifts in a grid of R.layout.item_giftpage cells. Tapping a
 * gift selects it and clears the selection on every page of the groups.
 */
public class GiftPageHolder extends Holder<List<GiftListResponse>> {

    private final List<List<GiftListResponse>> groups;
    private RecyclerView list;

    public GiftPageHolder(View itemView, List<List<GiftListResponse>> groups) {
        super(itemView);
        this.groups = groups;
    }

    @Override
    protected void initView(View itemView) {
        list = new RecyclerView(itemView.getContext());
        list.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        ((ViewGroup) itemView).addView(list, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void updateUI(List<GiftListResponse> page) {
        final BaseQuickAdapter<GiftListResponse, BaseViewHolder> adapter =
                new BaseQuickAdapter<GiftListResponse, BaseViewHolder>(R.layout.item_giftpage, page) {
            @Override
            protected void convert(BaseViewHolder helper, GiftListResponse gift) {
                ImageLoader.load(gift.getSvg(), (android.widget.ImageView) helper.getView(R.id.item_giftpage_img));
                helper.setText(R.id.item_giftpage_coins, String.valueOf(gift.getCoins()));
                helper.itemView.setBackgroundResource(gift.isSelected() ? R.drawable.bg_gift_selected : 0);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> select(adapter, adapter.getItem(position)));
        list.setAdapter(adapter);
    }

    private void select(RecyclerView.Adapter<?> adapter, GiftListResponse gift) {
        for (List<GiftListResponse> group : groups) {
            for (GiftListResponse g : group) {
                g.setSelected(g == gift);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
