/*
 * Stores key-value configuration entries in the database and reads single values back by key.
 */
package com.meldatra.tmyl.comm.cache;

import android.text.TextUtils;

import com.meldatra.tmyl.bean.db.ConfigEntity;
import com.meldatra.tmyl.bean.db.ConfigEntityDao;

import java.util.List;

public class ConfigCache {

    private ConfigEntityDao configEntityDao;

    public ConfigCache(ConfigEntityDao configEntityDao) {
        this.configEntityDao = configEntityDao;
    }

    /**
     * Null or empty lists are ignored; otherwise all entries are written in one transaction,
     * overwriting any rows with the same primary key.
     */
    public void saveConfigs(List<ConfigEntity> configEntities) {
        if (configEntities != null && configEntities.size() > 0) {
            configEntityDao.insertOrReplaceInTx(configEntities);
        }
    }

    /**
     * Returns null for an empty key without querying, and also returns null when no row matches.
     */
    public String getConfigValue(String key) {
        if (TextUtils.isEmpty(key)) return null;
        List<ConfigEntity> list = configEntityDao.queryBuilder()
                .where(ConfigEntityDao.Properties.Key.eq(key)).limit(1).list();
        return list != null && list.size() > 0 ?
                list.get(0).getValue() : null;
    }
}
