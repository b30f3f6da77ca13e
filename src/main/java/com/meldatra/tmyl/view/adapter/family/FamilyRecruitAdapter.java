package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.RedEnvelopesVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One family recruiting red envelope per row. Rows of R.layout.item_familyrecruit.
 */
public class FamilyRecruitAdapter extends BaseQuickAdapter<RedEnvelopesVO, BaseViewHolder> {

    public FamilyRecruitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesVO item) {
        ImageLoader.load(item.getCover(), (ImageView) helper.getView(R.id.item_familyrecruit_cover));
        helper.setText(R.id.item_familyrecruit_name, item.getName());
    }
}
