package com.meldatra.tmyl.view.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.LuckyDrawGiftVO;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.dialog.base.BaseDialog;

import java.util.List;

/** The gifts a lucky draw gave. */
public class ShowToObtainGifsDialog extends BaseDialog {
    private List<LuckyDrawGiftVO> list;

    public void setData(List<LuckyDrawGiftVO> list) {
        this.list = list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_obtain_gifts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView gifts = (RecyclerView) view.findViewById(R.id.obtaingifts_list);
        gifts.setLayoutManager(new GridLayoutManager(getContext(), 3));
        gifts.setAdapter(new BaseQuickAdapter<LuckyDrawGiftVO, BaseViewHolder>(R.layout.item_obtain_gift, list) {
            @Override
            protected void convert(BaseViewHolder helper, LuckyDrawGiftVO item) {
                helper.setText(R.id.item_obtaingift_label, item.getLabel());
                helper.setText(R.id.item_obtaingift_diamond, String.valueOf(item.getDiamond()));
                ImageLoader.load(item.getImage(), (ImageView) helper.getView(R.id.item_obtaingift_image));
            }
        });
        view.findViewById(R.id.obtaingifts_confirm).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
