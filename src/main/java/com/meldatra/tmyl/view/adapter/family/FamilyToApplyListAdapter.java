package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.FamilyApplyState;
import com.meldatra.tmyl.bean.vo.FamilyApplyVo;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One join request per row; agree and refuse show until it is handled. Rows of
 * R.layout.item_activity_familytoapplylist.
 */
public class FamilyToApplyListAdapter extends BaseQuickAdapter<FamilyApplyVo, BaseViewHolder> {

    public FamilyToApplyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyApplyVo item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_familytoapply_head));
        helper.setText(R.id.item_familytoapply_name, item.getNickname());
        boolean handled = item.getState() == FamilyApplyState.PASS || item.getState() == FamilyApplyState.REFUSE;
        helper.setGone(R.id.tongyi, !handled);
        helper.setGone(R.id.jujue, !handled);
        helper.setGone(R.id.item_familytoapply_state, handled);
        if (handled) {
            helper.setText(R.id.item_familytoapply_state, item.getState() == FamilyApplyState.PASS ? R.string.family_apply_passed : R.string.family_apply_refused);
        }
    }
}
