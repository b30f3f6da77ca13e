package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.QualifiedWorkerVO;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One teacher per row; the bind button turns into chat once bound. Rows of
 * R.layout.item_bindingteacher.
 */
public class BindingTeacherAdapter extends BaseQuickAdapter<QualifiedWorkerVO, BaseViewHolder> {

    public BindingTeacherAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualifiedWorkerVO item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_guardranking_head3));
        helper.setText(R.id.item_bindingteacher_name, item.getNickname());
        helper.setText(R.id.binding, item.isBindQualifiedWorker() ? R.string.chat : R.string.binding);
    }
}
