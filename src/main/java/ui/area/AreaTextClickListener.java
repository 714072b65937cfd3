/*
 * On a click, switches the area selector's list between the activity's province adapter and its
 * city adapter, choosing by the kind fixed at construction.
 */
package ui.area;

import android.view.View;

import zimi.parttimeclub2024.databinding.ActivityAreaSelectorBinding;
import zimi.parttimeclub2024.ui.home.area.AreaSelectorActivity;

public final class AreaTextClickListener implements View.OnClickListener {

    /** 0 显示省份列表，其他显示城市列表。 */
    public final int kind;
    public final AreaSelectorActivity activity;
    public final ActivityAreaSelectorBinding binding;

    public AreaTextClickListener(ActivityAreaSelectorBinding binding, AreaSelectorActivity activity, int kind) {
        this.kind = kind; this.binding = binding; this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0, negative values included, falls through to the city adapter. The
        // adapter is fetched from the activity again on every click.
        switch (kind) {
            case 0: binding.rvAreas.setAdapter(activity.getProvinceAdapter()); return;
            default: binding.rvAreas.setAdapter(activity.getCityAdapter());
        }
    }

}
