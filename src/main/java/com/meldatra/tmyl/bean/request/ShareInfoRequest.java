package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.ShareEntry;

public class ShareInfoRequest {
    private ShareEntry shareEntry;

    public ShareInfoRequest(ShareEntry shareEntry) {
        this.shareEntry = shareEntry;
    }
}
