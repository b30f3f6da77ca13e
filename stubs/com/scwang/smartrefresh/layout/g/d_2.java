// Stand-in for SmartRefreshLayout's OnRefreshListener under the obfuscated name of the build that
// passes the layout as `i`. It also counts as the other build's listeners (c.b_2, c.d_2), so a
// plain lambda given to SmartRefreshLayout.a(...) lands here.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;

public interface d_2 extends b_2, com.scwang.smartrefresh.layout.c.d_2 {
    void onRefresh(i refreshLayout);

    @Override
    default void onRefresh(j refreshLayout) {
        onRefresh((i) refreshLayout);
    }

    @Override
    default void onLoadMore(j refreshLayout) {
    }
}
