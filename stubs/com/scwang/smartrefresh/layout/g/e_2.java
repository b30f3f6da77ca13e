// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under another obfuscated name
// (ta = onLoadMore). Callers implement onRefresh with either layout type.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface e_2 {
    void ta();

    default void onRefresh(i refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }

    default void onRefresh(RefreshLayout refreshLayout) {
    }
}
