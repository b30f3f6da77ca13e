/*
 * Counts, per rid and per day, how often the one-key match hint was triggered, keeping a single
 * database row keyed by the rid and today's date.
 */
package com.meldatra.tmyl.comm.cache;

import android.text.TextUtils;

import com.comm.lib.util.DateUtil;
import com.meldatra.tmyl.bean.db.OnekeyMatchHintEntity;
import com.meldatra.tmyl.bean.db.OnekeyMatchHintEntityDao;

import java.util.List;

/**
 * 一键匹配 提示
 */
public class OnekeyMatchHintCache {

    private OnekeyMatchHintEntityDao onekeyMatchHintEntityDao;

    public OnekeyMatchHintCache(OnekeyMatchHintEntityDao onekeyMatchHintEntityDao) {
        this.onekeyMatchHintEntityDao = onekeyMatchHintEntityDao;
    }

    /**
     * 每日+1
     *
     * @param rid rid
     * @return 本次+1之前的今日次数
     */
    public int incrementDailyCount(String rid) {
        if (TextUtils.isEmpty(rid)) return 0;
        // For rid r1 the key is r1- followed by today's year-month-day, so each day starts a fresh
        // row.
        String key = rid + "-" + DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");

        List<OnekeyMatchHintEntity> list =
                onekeyMatchHintEntityDao.queryBuilder()
                        .where(OnekeyMatchHintEntityDao.Properties.Key.eq(key))
                        .limit(1).list();

        int count = 0;
        if (list != null && list.size() > 0) {
            OnekeyMatchHintEntity onekeyMatchHintEntity = list.get(0);
            count = onekeyMatchHintEntity.getCount();// 今日次数
            // The stored count stops at 3, so calls return 0, 1, 2, 3 and then 3 again.
            if (count < 3) {
                onekeyMatchHintEntity.setCount(onekeyMatchHintEntity.getCount() + 1);
                onekeyMatchHintEntityDao.update(onekeyMatchHintEntity);
            }
        } else {
            // 先清除所有
            onekeyMatchHintEntityDao.deleteAll();
            // 再新增
            OnekeyMatchHintEntity onekeyMatchHintEntity = new OnekeyMatchHintEntity(key, 1);
            onekeyMatchHintEntityDao.insertOrReplaceInTx(onekeyMatchHintEntity);
            // A missing key clears all rows, other rids included, saves a count of 1 and returns
            // 0.
            count = 0;
        }
        return count;
    }
}
