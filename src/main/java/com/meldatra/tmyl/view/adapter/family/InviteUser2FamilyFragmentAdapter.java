package com.meldatra.tmyl.view.adapter.family;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.InvitationPeopleResponse;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One user who can be invited into the family. Rows of R.layout.item_inviteuser2family.
 */
public class InviteUser2FamilyFragmentAdapter extends BaseQuickAdapter<InvitationPeopleResponse, BaseViewHolder> {

    public InviteUser2FamilyFragmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationPeopleResponse item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_inviteuser2family_head));
        helper.setText(R.id.item_inviteuser2family_name, item.getNickname());
    }
}
