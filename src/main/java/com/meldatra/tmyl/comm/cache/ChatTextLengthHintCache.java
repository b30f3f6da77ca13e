/*
 * Counts, per rid and per day, how often the long-text hint was triggered, persisting the tally in
 * a single database row whose key joins the rid and today's date.
 */
package com.meldatra.tmyl.comm.cache;

import android.text.TextUtils;

import com.comm.lib.util.DateUtil;
import com.meldatra.tmyl.bean.db.ChatTextLengthHintEntity;
import com.meldatra.tmyl.bean.db.ChatTextLengthHintEntityDao;

import java.util.List;

/**
 * 聊天打字过长 提示
 */
public class ChatTextLengthHintCache {

    private ChatTextLengthHintEntityDao chatTextLengthHintEntityDao;

    public ChatTextLengthHintCache(ChatTextLengthHintEntityDao chatTextLengthHintEntityDao) {
        this.chatTextLengthHintEntityDao = chatTextLengthHintEntityDao;
    }

    /**
     * 每日+1
     * @param rid rid
     * @return 本次+1之前的今日次数
     */
    public int incrementDailyCount(String rid) {
        if (TextUtils.isEmpty(rid)) return 0;
        // For rid r1 the key is r1- followed by today's year-month-day, so a new day never finds
        // yesterday's row.
        String key = rid + "-" + DateUtil.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");

        List<ChatTextLengthHintEntity> list =
                chatTextLengthHintEntityDao.queryBuilder()
                        .where(ChatTextLengthHintEntityDao.Properties.Key.eq(key))
                        .limit(1).list();

        int count = 0;
        if (list != null && list.size() > 0) {
            ChatTextLengthHintEntity chatTextLengthHintEntity = list.get(0);
            count = chatTextLengthHintEntity.getCount();// 今日次数
            // The stored count stops at 10, so successive calls return 0, 1, ..., 10 and then keep
            // returning 10.
            if (count < 10) {
                chatTextLengthHintEntity.setCount(chatTextLengthHintEntity.getCount() + 1);
                chatTextLengthHintEntityDao.update(chatTextLengthHintEntity);
            }
        }else {
            // 先清除所有
            chatTextLengthHintEntityDao.deleteAll();
            // 再新增
            ChatTextLengthHintEntity chatTextLengthHintEntity = new ChatTextLengthHintEntity(key, 1);
            chatTextLengthHintEntityDao.insertOrReplaceInTx(chatTextLengthHintEntity);
            // A missing key wipes every row, including other rids' counts for today, then stores 1
            // and reports 0 as the count before this call.
            count = 0;
        }
        return count;
    }
}
