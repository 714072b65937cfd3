package utils.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.f_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtilsImpl extends f_2
{
  public ThreadUtilsImpl() {
        // At most four workers run at once; further tasks wait in the pool's queue.
        executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
        lock = new Object();
    }

    public static Handler createHandler(
            Looper looper) {
        // From API 28 the async handler comes from AsyncHandlers.createAsync.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.createAsync(looper);
        }
        // Older versions: use the (Looper, Callback, boolean) constructor through reflection
        try {
            // The boolean true asks for an asynchronous Handler. That constructor is not public,
            // hence reflection.
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, boolean.class});
            // Any reflection failure falls back to an ordinary synchronous Handler on the same
            // looper.
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public volatile Handler mainHandler;

    public final ExecutorService executor;

    public final Object lock;
}
