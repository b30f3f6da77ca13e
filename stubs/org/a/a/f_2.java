// Stand-in for greenDAO's Property under its obfuscated name.
package org.a.a;

import org.greenrobot.greendao.Property;

public class f_2 extends Property {
    public f_2(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
