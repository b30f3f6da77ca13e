/*
 * Shows one page of gifts as a grid, parsed from a JSON array in the "data" argument, and keeps at
 * most one gift on the page checked. The "key" argument picks the layout: 0 gives two columns with
 * a banner image loaded from the "image" argument, and any other value gives four columns with the
 * banner hidden. Taps are forwarded to the SendGiftDialog given through setSendGiftDialog, and
 * clearChecked lets the owning pager uncheck this page.
 */
package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.comm.lib.view.base.BaseFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.vo.GiftVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.ToastHelper;

import java.lang.reflect.Type;
import java.util.List;

public class SendGiftListFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.sendgiftlist_rv)
    RecyclerView sendgiftlistRv;
    @BindView(R.id.imageActivityGift)
    ImageView imageActivityGift;
    private List<GiftVO> giftList;
    private SendGiftListAdapter giftAdapter;
    private SendGiftDialog sendGiftDialog;
    /**
     * Read from the arguments in onViewCreated; it also goes to the adapter, so the item layout
     * can vary with it.
     */
    private int key=0;

    /**
     * Must be called before the page is shown; while this is null, onItemClick ignores taps
     * entirely.
     */
    public void setSendGiftDialog(SendGiftDialog sendGiftDialog) {
        this.sendGiftDialog = sendGiftDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The anonymous TypeToken subclass captures the generic type List<GiftVO>, so Gson builds
        // GiftVO objects instead of generic maps.
        Type giftType = new TypeToken<List<GiftVO>>() {
        }.getType();
        giftList = new Gson().fromJson(getArguments().getString("data"),giftType);
        key = getArguments().getInt("key",0);
        // For example, key 0 gives a two-column grid under the visible banner, while key 1 gives a
        // four-column grid with no banner.
        if (key==0){
            ImageLoader.load(getArguments().getString("image"),imageActivityGift);
            sendgiftlistRv.setLayoutManager(new GridLayoutManager(getActivity(),2));
            imageActivityGift.setVisibility(View.VISIBLE);
        }else {
            sendgiftlistRv.setLayoutManager(new GridLayoutManager(getActivity(),4));
            imageActivityGift.setVisibility(View.GONE);
        }
        giftAdapter=new SendGiftListAdapter(R.layout.item_sendgiftlist,giftList,key);
        giftAdapter.setOnItemClickListener(this);
        sendgiftlistRv.setAdapter(giftAdapter);
    }

    /**
     * Both null checks make a call before onViewCreated a no-op; afterwards, every gift on this
     * page is unchecked and the whole grid is redrawn.
     */
    public void clearChecked(){
        if(giftList!=null&&giftAdapter!=null) {
            for (int i = 0;i<giftList.size();i++) {
                giftList.get(i).setChecked(false);
            }
            giftAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (sendGiftDialog != null) {
            // Clearing every flag before setting the tapped one keeps exactly one checked gift on
            // this page.
            for (int i = 0;i<giftList.size();i++) {
                giftList.get(i).setChecked(false);
            }
            giftList.get(position).setChecked(true);
            giftAdapter.notifyDataSetChanged();
            // The dialog receives the adapter's item at the tapped position, which is the gift
            // object that was just checked.
            sendGiftDialog.selectGift((GiftVO) giftAdapter.getItem(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sendgiftlist;
    }

    @OnClick(R.id.imageActivityGift)
    @SingleClick
    public void onViewClicked(View view) {
        // The banner opens the activities dialog through the shared dialog helper, using this
        // fragment's fragment manager.
        if (view.getId()==R.id.imageActivityGift){
            ToastHelper.getDialogHelper().showZQActivitiesDialog(getFragmentManager());
        }
    }
}
