// Stand-in for SmartRefreshLayout's refresh-layout interface: the layout the refresh and load-more
// listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
