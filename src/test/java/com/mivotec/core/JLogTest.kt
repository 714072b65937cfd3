/*
 * Logs a short message with JLog.e and checks that exactly one ERROR entry with that message
 * appears under the tag LUMEN.
 */
package com.mivotec.core

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class JLogTest {

    @Test
    fun aShortErrorIsLoggedAsAnError() {
        JLog.e("请求失败")
        // Filtering by message keeps any other LUMEN logs out of the count.
        val logs = ShadowLog.getLogsForTag("LUMEN").filter { it.msg == "请求失败" }
        assertEquals(listOf(Log.ERROR), logs.map { it.type })
    }
}
