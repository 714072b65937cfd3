package loadmore

/** The load-more footer adapter: BRVAH4's trailing load-state adapter. */
typealias LoadMoreAdapter<VH> = com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter<VH>

typealias OnLoadMoreListener = com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener
