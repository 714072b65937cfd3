/*
 * Links a ViewPager2 to the home screen's category adapter, so that turning to a page marks the
 * category at the same index as selected.
 */
package zimi.parttimeclub2024.ui.home;

import androidx.viewpager2.widget.ViewPager2;

public final class CategoryPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final HomeFragment fragment;

    public CategoryPageChangeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Highlights the category matching the page the pager has moved to.
    @Override
    public final void onPageSelected(int position) {
        HomeFragment.CategoryAdapter adapter = fragment.getCategoryAdapter();
        // The page index is passed through unchanged, so pages and categories must share the same
        // order.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
    }
}
