package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TeamLevelResponse;

import java.util.List;

/**
 * One team level per row with its member count. Rows of R.layout.item_myteamlevel.
 */
public class MyTeamLevelAdapter extends BaseQuickAdapter<TeamLevelResponse, BaseViewHolder> {

    public MyTeamLevelAdapter(int layoutResId, List<TeamLevelResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamLevelResponse item) {
        helper.setText(R.id.item_myteamlevel_name, item.getName());
        helper.setText(R.id.item_myteamlevel_count, String.valueOf(item.getCount()));
    }
}
