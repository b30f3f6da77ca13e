/*
 * Saves and reads per-user remarks about other users, keyed by the logged-in user's id and the
 * target rid.
 */
package com.meldatra.tmyl.comm.cache;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.db.RemarkEntity;
import com.meldatra.tmyl.bean.db.RemarkEntityDao;
import com.meldatra.tmyl.comm.UserManager;

import java.util.List;

public class RemarkCache {

    private RemarkEntityDao remarkEntityDao;

    public RemarkCache(RemarkEntityDao remarkEntityDao) {
        this.remarkEntityDao = remarkEntityDao;
    }

    public void saveRemark(String rid, String remark) {
        // Logged-in user u1 saving a remark for rid r2 gives key u1_r2, so each account keeps its
        // own remarks, and a second save overwrites the first.
        String key = UserManager.getInstance().getUser().getId() + "_" + rid;
        RemarkEntity remarkEntity = new RemarkEntity(key, remark);
        remarkEntityDao.insertOrReplace(remarkEntity);
    }

    public String getRemark2(String rid) {
        // An empty rid returns null without a query; a null result also means no remark is stored.
        if (TextUtils.isEmpty(rid)) return null;
        String key = UserManager.getInstance().getUser().getId() + "_" + rid;
        List<RemarkEntity> list = remarkEntityDao.queryBuilder()
                .where(RemarkEntityDao.Properties.Key.eq(key)).limit(1).list();
        return list != null && list.size() > 0 ?
                list.get(0).getRemark() : null;
    }
}
