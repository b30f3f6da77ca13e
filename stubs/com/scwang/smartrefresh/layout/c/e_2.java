// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under its obfuscated name. Callers
// implement it with either layout type, so each form hands on to the other.
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface e_2 {
    default void onRefresh(j refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }

    default void onRefresh(RefreshLayout refreshLayout) {
    }

    default void onLoadMore(j refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }

    default void onLoadMore(RefreshLayout refreshLayout) {
    }
}
