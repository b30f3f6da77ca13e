// Stand-in for greenDAO's AbstractDao under its obfuscated name; hands on to
// org.greenrobot.greendao.AbstractDao, giving subclasses the statement as the obfuscated c_2.
package org.a.a;

import org.a.a.b.c_2;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;

import java.lang.reflect.Proxy;

public abstract class a_2<T, K> extends AbstractDao<T, K> {
    public a_2(org.a.a.d.a_2 config) {
        super(config.getDaoConfig());
    }

    public a_2(org.a.a.d.a_2 config, AbstractDaoSession daoSession) {
        super(config.getDaoConfig(), daoSession);
    }

    protected abstract void bindValues(c_2 stmt, T entity);

    @Override
    protected final void bindValues(final DatabaseStatement stmt, T entity) {
        bindValues(stmt instanceof c_2 ? (c_2) stmt : (c_2) Proxy.newProxyInstance(c_2.class.getClassLoader(),
                new Class<?>[]{c_2.class}, (proxy, method, args) -> method.invoke(stmt, args)), entity);
    }
}
