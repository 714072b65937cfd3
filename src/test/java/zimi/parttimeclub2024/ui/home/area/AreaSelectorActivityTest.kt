/*
 * Checks the area picker. Choosing a province and then a city stores the address in the session
 * and in preferences and reloads the home tab for that city. Without location permission, the
 * rationale shows only on the first open. init resets preferences and the session for each test,
 * and tearDown destroys the launched activities.
 */
package zimi.parttimeclub2024.ui.home.area

import android.Manifest
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zimi.parttimeclub2024.R
import zimi.parttimeclub2024.Launched
import zimi.parttimeclub2024.TestServer
import zimi.parttimeclub2024.model.Address
import zimi.parttimeclub2024.net.model.AreaBean
import zimi.parttimeclub2024.ui.home.HomeFragment
import zimi.parttimeclub2024.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class AreaSelectorActivityTest {

    private val data = TestServer.server.data

    init {
        SPUtils.getInstance("").clear()
        UserSession.userLiveData().value = null
    }

    @After
    fun tearDown() = Launched.destroyAll()

    private fun tapRow(list: RecyclerView, position: Int) {
        // Waits for the row to be bound, since a newly swapped adapter lays out later.
        TestServer.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun pickingACityChangesTheHomeList() {
        data.addProvince("测试丙省", "测试丙市", "测试丁市")
        val cat = data.addCategory("丁市类").also { it.city = "测试丁市" }
        data.addPosition("测试丁市", cat.id, "丁市理货员", "丁公司", "180", "元/天")
        SPUtils.getInstance("").put("address", Gson().toJson(Address("测试丙省", "测试丙市")))
        // The permission is granted, so this test skips the rationale path that the second test
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        val main = Launched.start(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val cityText = home.view!!.findViewById<TextView>(R.id.tvCity)
        assertEquals("测试丙市", cityText.text.toString())
        cityText.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AreaSelectorActivity::class.java.name, intent.component!!.className)

        val picker = Launched.start(AreaSelectorActivity::class.java, intent)
        // The picker first shows the stored city.
        TestServer.idleUntil { picker.vb.tvCity.text.toString() == "测试丙市" }
        assertEquals("测试丙省", picker.vb.tvProvince.text.toString())
        val provinces = picker.provinceAdapter.items.map { (it as AreaBean).name }
        // The province row is found by its index in provinceAdapter's items, whose entries are
        // AreaBean.
        tapRow(picker.vb.rvAreas, provinces.indexOf("测试丙省"))
        // Tapping a province swaps the list's adapter to the city adapter.
        assertTrue(picker.vb.rvAreas.adapter === picker.cityAdapter)
        // Row 1 is 测试丁市, the second city given to addProvince.
        tapRow(picker.vb.rvAreas, 1)
        assertTrue(picker.isFinishing)

        // Picking a city finishes the picker and writes the new address to both the session and
        // the preferences.
        assertEquals(Address("测试丙省", "测试丁市"), UserSession.addressLiveData().value)
        assertTrue(SPUtils.getInstance("").getString("address").contains("测试丁市"))
        // The home tab reloads its categories for the new city.
        TestServer.idleUntil { home.categoryAdapter.items.map { it.name } == listOf("丁市类") }
        assertEquals("测试丁市", cityText.text.toString())
        assertEquals(listOf("丁市类"), home.categoryAdapter.items.map { it.name })
    }

    @Test
    fun firstOpenWithoutPermissionShowsTheRationaleOnce() {
        // Preferences were cleared in init and no permission was granted, so this counts as a
        // first open.
        val first = Launched.start(AreaSelectorActivity::class.java)
        val rationale = first.findViewById<TextView>(R.id.tvPermissionContent)
        assertTrue(rationale.isShown)
        assertTrue(rationale.text.contains("位置信息"))

        val second = Launched.start(AreaSelectorActivity::class.java)
        // On the second open the rationale view is absent from the hierarchy.
        assertNull(second.findViewById(R.id.tvPermissionContent))
    }
}
