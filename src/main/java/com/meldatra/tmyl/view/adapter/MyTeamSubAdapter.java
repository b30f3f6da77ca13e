package com.meldatra.tmyl.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.TeamMemberVO;
import com.meldatra.tmyl.comm.ImageLoader;

import java.util.List;

/**
 * One team member per row. Rows of R.layout.item_myteamsub.
 */
public class MyTeamSubAdapter extends BaseQuickAdapter<TeamMemberVO, BaseViewHolder> {

    public MyTeamSubAdapter(int layoutResId, List<TeamMemberVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberVO item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_myteamsub_head));
        helper.setText(R.id.item_myteamsub_name, item.getNickname());
    }

    /** Adds a view below the rows, shown as a footer row. */
    public void addFooterView(View footer) {
        super.addFooterView(footer);
    }
}
