// Stand-in for greenDAO's Database under its obfuscated name.
package org.a.a.b;

import org.greenrobot.greendao.database.Database;

public interface a_2 extends Database {
}
