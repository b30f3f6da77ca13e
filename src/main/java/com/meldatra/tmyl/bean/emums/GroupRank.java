package com.meldatra.tmyl.bean.emums;

import com.meldatra.tmyl.R;

public enum GroupRank {
    FAMILY(R.drawable.ic_group_rank_family),
    INTIMACY(R.drawable.ic_group_rank_intimacy),
    OFFER_UP(R.drawable.ic_group_rank_offer_up);

    private final int resId;

    GroupRank(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
