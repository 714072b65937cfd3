/*
 * Keeps ActivityStack's shared list in step with activity creation and destruction, logging the
 * stack size each time. Creating a PositionDetailActivity raises ActivityStack.activityCount and
 * destroying one lowers it; once a create brings the count to 10, the earliest-listed
 * PositionDetailActivity is finished. When a destroy empties the list, MobclickAgent.onKillProcess
 * is called with that activity's application context.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.umeng.analytics.MobclickAgent
import com.mivotec.core.JLog

/** The shared activity list kept by ActivityStack. */
@Suppress("UNCHECKED_CAST")
private fun activities(): MutableList<Activity> = ActivityStack.getActivities() as MutableList<Activity>

class ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activities().add(activity)
        JLog.e("生命周期", "${activity.javaClass.simpleName} on create [stack:${activities().size}]")

        // region 使用计数销毁最旧的PositionDetailActivity实例
        if (activity.javaClass.simpleName == "PositionDetailActivity") {
            JLog.e("职位详情页【${++ActivityStack.activityCount}】")
            // Example: the tenth live detail page makes the count 10; find returns the earliest
            // one added, since the new one was appended last, and its later destroy brings the
            // count back to 9.
            if (ActivityStack.activityCount >= 10) {
                activities().find {
                    it.javaClass.simpleName == "PositionDetailActivity"
                }?.finish()
                return
            }
        }
        // endregion

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal comes before the count and emptiness checks, so the last activity's destroy sees
        // an empty list.
        activities().remove(activity)
        JLog.e("生命周期", "${activity.javaClass.simpleName} on destroy [stack:${activities().size}]")

        // region 使用计数销毁最旧的PositionDetailActivity实例
        if (activity.javaClass.simpleName == "PositionDetailActivity") {
            ActivityStack.activityCount--
        }
        // endregion

        if (activities().isEmpty()) {
            MobclickAgent.onKillProcess(activity.applicationContext)
        }
    }
}
