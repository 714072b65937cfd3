package utils.thread;

import com.blankj.utilcode.util.f_2;

public final class ThreadHelper extends f_2
{
    /**
     * Double-checked locking: the volatile instance field ensures other threads see the
     * ThreadHelper fully built. At most one is created.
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
}
