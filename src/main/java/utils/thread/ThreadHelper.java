/*
 * Provides one process-wide TaskExecutor that forwards disk-IO work, main-thread posts and
 * main-thread checks to the ThreadUtilsImpl it owns.
 */
package utils.thread;

import androidx.arch.core.executor.TaskExecutor;

public final class ThreadHelper extends TaskExecutor
{
    /**
     * Uses double-checked locking. Because instance is volatile, the fast path can skip the lock.
     * The second null check, inside the lock, stops two racing threads from each creating an
     * instance.
     */
    public static ThreadHelper getInstance() {

        if (instance != null) {
            return instance;
        } else {
            synchronized (ThreadHelper.class) {
                if (instance == null) {
                    instance = new ThreadHelper();
                }
                return instance;
            }
        }
    }

    public final ThreadUtilsImpl utils = new ThreadUtilsImpl();

    public static volatile ThreadHelper instance;

    // Every task goes to the default executor, as ArchTaskExecutor does.
    @Override
    public void executeOnDiskIO(Runnable runnable) {
        utils.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        utils.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return utils.isMainThread();
    }
}
