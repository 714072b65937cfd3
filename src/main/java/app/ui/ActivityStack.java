/*
 * Keeps one shared list of activities, created lazily by the Lazy on first access and reused
 * afterwards, and can finish every activity in it.
 */
package app.ui;

import android.app.Activity;

import app.factory.AppSupplier;

import kotlin.Lazy;

import java.util.Iterator;
import java.util.List;

public abstract class ActivityStack {
    public static int activityCount;
    public static final Lazy activities = kotlin.LazyKt.lazy(new AppSupplier(1));

    public static List getActivities() {
        return (List) activities.getValue();
    }

    /**
     * Calls finish on each activity in iteration order; an empty list does nothing.
     */
    public static void finishAll() {
        List stack = getActivities();
        Iterator iterator = stack.iterator();
        while (iterator.hasNext()) {
            ((Activity) iterator.next()).finish();
        }
    }

    /**
     * Leaves the app: every tracked activity is finished (a forced update that is refused).
     */
    public static void exitApp() {
        finishAll();
    }
}
