/*
 * Splits a gift list, passed as a Serializable under "data", into pages of eight. For each page it
 * builds a SendGiftListFragment, hands over that page as JSON along with the same key and dialog,
 * and shows the pages in a ViewPager2. Each page has one indicator dot, and the dot follows the
 * selected page. An empty or missing list shows the "nogif" placeholder instead of the pager.
 * clearChecked and clearAllChecked reach into the child pages to drop their selections.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.view.base.BaseFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.AppGlobals;
import com.meldatra.tmyl.view.adapter.FamilyRankingPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SendGiftViewPageListFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.sendgift_viewpager)
    ViewPager2 sendgiftlistRv;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.gifList)
    LinearLayout gifList;
    @BindView(R.id.nogif)
    LinearLayout nogif;
    /**
     * The child pages get JSON copies of their slices, so checked flags set inside the pages never
     * touch these objects.
     */
    private List<GiftVO> giftList;
    private SendGiftListAdapter giftAdapter;

    private SendGiftDialog sendGiftDialog;
    private int key = 0;
    /**
     * Holds the page fragments in page order, so index i matches both pager position i and
     * indicatorViews.get(i).
     */
    private List<Fragment> fragments;
    private List<View> indicatorViews;

    public void setSendGiftDialog(SendGiftDialog sendGiftDialog) {
        this.sendGiftDialog = sendGiftDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removing the old dots first keeps a recreated view from showing duplicate indicators.
        indicator.removeAllViews();
        giftList = (List<GiftVO>) getArguments().getSerializable("data");
        key = getArguments().getInt("key", 0);
        // For example, 19 gifts become pages of 8, 8 and 3, giving three fragments and three dots.
        List<List<GiftVO>> list = splitIntoPages(giftList, 8);
        fragments = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        // splitIntoPages returns an empty list rather than null, so with no gifts the loop below
        // simply runs zero times.
        if (list == null || list.size() == 0) {
            gifList.setVisibility(View.GONE);
            nogif.setVisibility(View.VISIBLE);
        } else {
            gifList.setVisibility(View.VISIBLE);
            nogif.setVisibility(View.GONE);
        }
        for (int i = 0; i < list.size(); i++) {
            SendGiftListFragment ft = new SendGiftListFragment();
            // The dialog reference is copied here, so the dialog must be set on this fragment
            // before its view is created.
            ft.setSendGiftDialog(sendGiftDialog);
            Bundle bundle = new Bundle();
            // Each slice is serialized with the app's shared Gson, and the page parses it back in
            // its own onViewCreated.
            bundle.putString("data", AppGlobals.getComponent().getGson().toJson(list.get(i)));
            bundle.putInt("key", key);
            ft.setArguments(bundle);
            fragments.add(ft);
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_gif_viewpage_indicator, null);
            View v = view1.findViewById(R.id.item_indicator);
            // The first dot starts highlighted to match the initial page 0.
            if (i == 0) {
                v.setBackgroundResource(R.drawable.item_gif_viewpage_indicator_pressed);
            } else {
                v.setBackgroundResource(R.drawable.item_gif_viewpage_indicator_unpressed);
            }
            indicatorViews.add(v);
            indicator.addView(view1);
        }
        sendgiftlistRv.setCurrentItem(0);
        FamilyRankingPagerAdapter fragmentStateAdapter = new FamilyRankingPagerAdapter(getActivity(), fragments);
        sendgiftlistRv.setAdapter(fragmentStateAdapter);
        // Setting the limit to the page count keeps every page built and held, so their adapters
        // exist when the clear methods run. ViewPager2 rejects 0, so with no pages the default
        // constant is used instead.
        sendgiftlistRv.setOffscreenPageLimit(fragmentStateAdapter.getItemCount() == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : fragmentStateAdapter.getItemCount());
        sendgiftlistRv.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                // Every dot is reset before the selected one is highlighted; position can index
                // the dots because there is exactly one dot per page.
                if ((indicatorViews != null && indicatorViews.size() > 0)) {
                    for (int i = 0; i < indicatorViews.size(); i++) {
                        indicatorViews.get(i).setBackgroundResource(R.drawable.item_gif_viewpage_indicator_unpressed);
                    }
                    indicatorViews.get(position).setBackgroundResource(R.drawable.item_gif_viewpage_indicator_pressed);
                }
            }
        });

    }

    /**
     * Unchecks every page except the one currently shown, so only the visible page keeps its
     * selection.
     */
    public void clearChecked() {
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (i != sendgiftlistRv.getCurrentItem()) {
                    ((SendGiftListFragment) fragments.get(i)).clearChecked();
                }
            }
        }
    }

    /**
     * Unlike clearChecked, this also clears the current page, leaving no gift checked anywhere.
     */
    public void clearAllChecked() {
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                ((SendGiftListFragment) fragments.get(i)).clearChecked();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (sendGiftDialog != null) {
            for (int i = 0; i < giftList.size(); i++) {
                giftList.get(i).setChecked(false);
            }
            giftList.get(position).setChecked(true);
            giftAdapter.notifyDataSetChanged();
            sendGiftDialog.selectGift((GiftVO) giftAdapter.getItem(position));
        }
    }

    /**
     * Returns consecutive subList views of at most pageSize items, and only the last page can be
     * shorter. For 19 items and size 8, i goes 0, 8, 16; at 16 only 3 remain, so pageSize drops to
     * 3, the page is [16,19), and i reaches 19 and stops. Null or empty input gives an empty list.
     */
    private List<List<GiftVO>> splitIntoPages(List<GiftVO> mListData, int pageSize) {
        List<List<GiftVO>> pageList = new ArrayList<List<GiftVO>>();
        if (mListData == null || mListData.size() == 0) {
            return pageList;
        }
        for (int i = 0; i < mListData.size(); ) {
            if (mListData.size() - i < pageSize) {
                pageSize = mListData.size() - i;
            }
            pageList.add(mListData.subList(i, i + pageSize));
            i += pageSize;
        }
        return pageList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sendgiftlistviewpage;
    }

}
