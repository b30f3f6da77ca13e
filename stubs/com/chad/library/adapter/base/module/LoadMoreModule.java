// Stand-in for BaseRecyclerViewAdapterHelper 3's LoadMoreModule: an adapter that implements it
// gets a load-more footer through getLoadMoreModule().
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
