package com.meldatra.tmyl.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.response.MomentBean;
import com.meldatra.tmyl.comm.ImageLoader;

/**
 * One comment of a moment: the commenter's avatar and name, and the text. Rows of
 * R.layout.item_momentdetailcomment.
 */
public class MomentDetailCommentAdapter extends BaseQuickAdapter<MomentDetailCommentAdapter.Comment, BaseViewHolder> {

    public MomentDetailCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MomentDetailCommentAdapter.Comment item) {
        ImageLoader.load(item.getAvatar(), (ImageView) helper.getView(R.id.item_mdc_head));
        helper.setText(R.id.item_mdc_name, item.getNickname());
        helper.setText(R.id.item_mdc_content, item.getContent());
    }

    /** A comment of a moment, as MomentBean's cmtUsers entries carry it. */
    public static class Comment {
        private String fromUid;
        private String avatar;
        private String nickname;
        private String content;

        public String getFromUid() {
            return fromUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
