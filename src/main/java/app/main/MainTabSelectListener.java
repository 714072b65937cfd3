/*
 * Handles a click on a tab item. It records the clicked position as selected in the tab adapter,
 * redraws the tabs, switches the main pager to the same index and swaps the top background image.
 */
package app.main;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

import zimi.parttimeclub2024.R;
import zimi.parttimeclub2024.databinding.ActivityMainBinding;
import zimi.parttimeclub2024.ui.main.MainActivity;

public final class MainTabSelectListener implements BaseQuickAdapter.OnItemClickListener<TabItem> {
    public final MainActivity.TabAdapter tabAdapter;
    public final ActivityMainBinding binding;
    public final MainActivity activity;

    public MainTabSelectListener(MainActivity.TabAdapter tabAdapter, ActivityMainBinding activityMainBinding, MainActivity mainActivity) {
        this.tabAdapter = tabAdapter;
        this.binding = activityMainBinding;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(BaseQuickAdapter<TabItem, ?> adapter, View view, int position) {
        MainActivity.TabAdapter tabAdapter = this.tabAdapter;
        tabAdapter.selectedPosition = position;
        // The whole list is redrawn so that both the old and the new selected item update.
        tabAdapter.notifyDataSetChanged();
        // Passing false switches pages without a smooth-scroll animation; tab positions are used
        // directly as page indexes.
        this.binding.vpMain.setCurrentItem(position, false);

        // the fourth tab uses its own header background
        boolean isMineTab = (position == 3);
        // The image is set through the activity's own binding, not through the binding stored in
        // this listener.
        this.activity.getVb().ivTopBackground
                .setImageResource(isMineTab ? R.mipmap.ic_mine_background : R.mipmap.ic_home_background);
    }
}
