// Stand-in for greenDAO's DatabaseStatement under its obfuscated name.
package org.a.a.b;

import org.greenrobot.greendao.database.DatabaseStatement;

public interface c_2 extends DatabaseStatement {
}
