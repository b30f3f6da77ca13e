/*
 * Binds recruit speed-up tips with an HTML description, a title and an optional mark. An action
 * label is chosen by the item's string id. Id "1" shows bound or to-bind, depending on whether the
 * current user has bound a qualified worker. Id "2" shows invite, and every other id hides the
 * action.
 */
package com.meldatra.tmyl.view.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.vo.RecruitSpeedVO;
import com.meldatra.tmyl.comm.UserManager;

public class HowAccelerateTheAdapter extends BaseQuickAdapter<RecruitSpeedVO, BaseViewHolder> {

    public HowAccelerateTheAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecruitSpeedVO item) {
        bindSpeed(holder, item);
    }

    protected void bindSpeed(BaseViewHolder holder, RecruitSpeedVO data) {
        // Html.fromHtml renders markup in the description.
        holder.setText(R.id.desc, Html.fromHtml(data.getDesc()));
        holder.setText(R.id.title, data.getTitle());
        // A null or empty mark hides the mark view.
        if (!TextUtils.isEmpty(data.getMark())) {
            holder.setGone(R.id.mark, false);
            holder.setText(R.id.mark, data.getMark());
        } else {
            holder.setGone(R.id.mark, true);
        }
        // The id is compared with equals, so it must not be null. Ids are strings, e.g. "1" and
        // "2".
        if (data.getId().equals("1")) {
            // The bind state is read from UserManager at bind time, so a change made after binding
            // appears only when the row is bound again.
            if (UserManager.getInstance().getUser().isBindQualifiedWorker()) {
                holder.setGone(R.id.to_bind, false);
                holder.setText(R.id.to_bind, getContext().getResources().getString(R.string.binded));
            } else {
                holder.setGone(R.id.to_bind, false);
                holder.setText(R.id.to_bind, getContext().getResources().getString(R.string.to_bind));
            }
        } else if (data.getId().equals("2")) {
            holder.setGone(R.id.to_bind, false);
            holder.setText(R.id.to_bind, getContext().getResources().getString(R.string.to_invite));
        } else {
            // Ids other than "1" and "2" have no action, so the label is hidden.
            holder.setGone(R.id.to_bind, true);
        }
    }
}
