/*
 * Shows one row per user level with a level label and a count; the label prefix depends on the
 * logged-in user's gender, read from UserManager on each bind.
 */
package com.meldatra.tmyl.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.vo.UserLevelVO;
import com.meldatra.tmyl.comm.UserManager;

import java.util.List;

public class MyLevelAdapter extends BaseQuickAdapter<UserLevelVO, BaseViewHolder> {

    public MyLevelAdapter(int layoutResId, @Nullable List<UserLevelVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLevelVO item) {
        bindLevel(helper, item);
    }

    protected void bindLevel(BaseViewHolder helper, UserLevelVO item) {
        // Male users see an "LV" prefix and every other gender sees "M"; for example, level 3
        // shows "LV3" or "M3".
        if(UserManager.getInstance().getUser().getGender()==Gender.MALE)
            helper.setText(R.id.item_mylevel_level, "LV"+item.getLevel());
        else
            helper.setText(R.id.item_mylevel_level, "M"+item.getLevel());

        // The count is turned into text by empty-string concatenation, so 40 shows as "40".
        helper.setText(R.id.item_mylevel_charm, ""+item.getCount());
    }
}
