// Stand-in for SmartRefreshLayout's RefreshLayout under an obfuscated name
// (sM = finishRefresh, sN = finishLoadMore, ai = setEnableLoadMore).
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface i extends RefreshLayout {
    void sM();

    void sN();

    void ai(boolean enabled);
}
