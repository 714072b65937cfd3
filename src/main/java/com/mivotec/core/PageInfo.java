/*
 * Tracks paging state: the current page number, starting at 1, and whether more pages follow;
 * nextPage advances it by one and reset returns it to page 1.
 */
package com.mivotec.core;

public final class PageInfo {
	private final int startPageNum = 1;

	private int pageNum = startPageNum;
	private boolean hasNext = true;

	public final boolean getHasNext() {
		return hasNext;
	}

	public final int getPageNum() {
		return pageNum;
	}

	public final int getStartPageNum() {
		return startPageNum;
	}

	public final boolean isFirstPage() {
		return pageNum == startPageNum;
	}

	public final void nextPage() {
		pageNum++;
	}

	public final void reset() {
		// hasNext keeps its last value here.
		pageNum = startPageNum;
	}

	public final void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public final void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
}
