/*
 * Implements TaskExecutor directly. Background work runs on a fixed pool of four threads.
 * Main-thread work is posted through a Handler on the main looper. The main-thread check compares
 * the current thread with that looper's thread. The pool and the lock are created in the
 * constructor, while the handler is built lazily on the first post.
 */
package utils.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtilsImpl extends TaskExecutor
{
  public ThreadUtilsImpl() {
        // The counter names pool threads with 0, 1, 2 and so on, in creation order. A fixed pool
        // replaces a thread that dies, so numbers can go past 3.
        final AtomicInteger threadId = new AtomicInteger(0);
        executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + threadId.getAndIncrement());
                return thread;
            }
        });
        lock = new Object();
    }

    public static Handler createHandler(
            Looper looper) {
        // From API 28 the async handler comes from Handler.createAsync.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        // Older versions: use the (Looper, Callback, boolean) constructor through reflection
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            // If the three-argument constructor is missing or cannot be called, falls back to a
            // plain Handler on the same looper. Posting still works, but its messages are not
            // asynchronous.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public volatile Handler mainHandler;

    public final ExecutorService executor;

    public final Object lock;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        executor.execute(runnable);
    }

    // The main-thread handler is made on first use.
    @Override
    public void postToMainThread(Runnable runnable) {
        // Checks the volatile field twice, so that only one handler is created even when several
        // threads post at once. After that, calls never take the lock.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
