package zimi.parttimeclub2024.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A LiveData kept in local storage under its key: it starts with the stored value and stores each
 * new one. A stored value older than expireSeconds (when above 0) is not read back.
 */
public abstract class AppLiveData<T> extends MutableLiveData<T> {
    private final String key;
    private final int expireSeconds;

    public AppLiveData(String key) {
        this(key, 0);
    }

    public AppLiveData(String key, int expireSeconds) {
        this.key = key;
        this.expireSeconds = expireSeconds;
        // Reading and writing both use this store, so key and key.time stay paired.
        SPUtils store = SPUtils.getInstance("");
        String json = store.getString(key, null);
        long savedAt = store.getLong(key + ".time", 0L);
        if (json != null && !json.isEmpty()
                && (expireSeconds <= 0 || System.currentTimeMillis() - savedAt <= expireSeconds * 1000L)) {
            try {
                T stored = new Gson().fromJson(json, dataType());
                // super.setValue fills the value without writing it back. Like any LiveData
                // setValue, it must run on the main thread, so the object must be built there.
                if (stored != null) super.setValue(stored);
            } catch (RuntimeException ignored) {
                // a value stored by an older shape of the data is dropped
            }
        }
    }

    /**
     * Called from the constructor before subclass fields are set, so it must not read them.
     */
    @NonNull
    public abstract Type dataType();

    @Override
    public void setValue(T value) {
        super.setValue(value);
        SPUtils store = SPUtils.getInstance("");
        if (value == null) {
            store.remove(key);
        } else {
            store.put(key, new Gson().toJson(value));
            store.put(key + ".time", System.currentTimeMillis());
        }
    }
}
