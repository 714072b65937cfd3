/*
 * Shows a two-level area picker in which a province list and a city list share one RecyclerView,
 * with the province adapter attached first. initData observes the view model's area list through
 * AreaListCallback and then asks the view model to load districts. initView asks for coarse
 * location permission at most once, and records in SPUtils that it has asked. It also wires item
 * and title click listeners, tagged 0 for province and 1 for city. selectProvince highlights a
 * province row, clears the city highlight and refreshes both title texts.
 */
package zimi.parttimeclub2024.ui.home.area

import android.Manifest
import android.annotation.SuppressLint
import util.AppUtils
import ui.area.AreaAdapter
import ui.area.AreaItemListener
import ui.area.AreaTextClickListener
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.mivotec.core.BaseMvvmActivity
import common.AreaListCallback
import app.permission.callbacks.AreaSelectorCallback
import app.permission.callbacks.PermissionHelper
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.databinding.ActivityAreaSelectorBinding

@SuppressLint("NotifyDataSetChanged")
class AreaSelectorActivity : BaseMvvmActivity<AreaSelectorViewModel, ActivityAreaSelectorBinding>() {

    /**母类一级地区列表*/
    val provinceAdapter by lazy { AreaAdapter() }

    /**子类二级地区*/
    val cityAdapter by lazy { AreaAdapter() }

    override fun initData() {
        viewmodel.areaData.observe(this, AreaListCallback(this))
        viewmodel.district()
    }

    override fun initView() {
        val locationPermission = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        if (PermissionUtils.isGranted(*locationPermission)) {
            // 已经有权限授权了
            PermissionHelper.handleGranted(this)

        } else if (!SPUtils.getInstance("").getBoolean("request_location")) {
            // 还没有请求过授权
            SPUtils.getInstance("").put("request_location", true)
            // The explanation text is shown together with the system request, and the two
            // AreaSelectorCallback instances are told apart by their 0 and 1 tags.
            showPermission(AppUtils.getLocationPermissionText(getString(R.string.app_name), locationPermission))
            PermissionHelper.requestPermissions(this, locationPermission, AreaSelectorCallback(this, 0), AreaSelectorCallback(this, 1))
        }

        provinceAdapter.setOnItemClickListener(AreaItemListener(this, 0))
        cityAdapter.setOnItemClickListener(AreaItemListener(this, 1))

        vb.rvAreas.adapter = provinceAdapter

        vb.tvProvince.setOnClickListener(AreaTextClickListener(vb, this, 0))
        vb.tvCity.setOnClickListener(AreaTextClickListener(vb, this, 1))

        onApplyWindowInsets(vb.llRoot)
    }

    /**
     * pos is stored as given and not range-checked here; getSelectedName reads the name back from
     * the adapter using that position.
     */
    fun selectProvince(pos: Int) {
        /// 设置列表选中
        provinceAdapter.selectedPosition = pos
        provinceAdapter.notifyDataSetChanged()
        /// 重置子列表选中
        cityAdapter.selectedPosition = -1
        cityAdapter.notifyDataSetChanged()
        /// 设置标题
        vb.tvProvince.text = provinceAdapter.getSelectedName()
        // The city title is emptied until a new city is picked for this province.
        vb.tvCity.text = ""
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
