package loadstate

/** The load states of BRVAH4's load-state adapters, under the names the app uses. */
typealias LoadStateBase = com.chad.library.adapter4.loadState.LoadState

/** Not loading; `LoadState(isEnd)` with isEnd = endOfPaginationReached. */
typealias LoadState = com.chad.library.adapter4.loadState.LoadState.NotLoading

typealias LoadStateLoading = com.chad.library.adapter4.loadState.LoadState.Loading

/** The footer shows nothing. */
typealias LoadStateDone = com.chad.library.adapter4.loadState.LoadState.None

typealias LoadStateError = com.chad.library.adapter4.loadState.LoadState.Error
