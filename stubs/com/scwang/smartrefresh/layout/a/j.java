// Stand-in for SmartRefreshLayout's RefreshLayout under another obfuscated name
// (avn = finishRefresh, avo = finishLoadMore, eK = setEnableLoadMore, eL = setEnableRefresh).
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface j extends RefreshLayout {
    void avn();

    void avo();

    void eK(boolean enabled);

    void eL(boolean enabled);
}
