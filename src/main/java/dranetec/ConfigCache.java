/*
 * Keeps one process-wide SharedPreferences-backed store with writers for booleans, doubles, longs
 * and strings. getInstance lazily creates that instance with a single-thread executor. initPrefs
 * queues an IndexedRunnable, given this cache and a context, while prefs is still null. Each
 * writer tries to start that load with the app context and then checks prefs again. Because the
 * load is only queued on the executor, a write made before prefs is set is skipped.
 */
package dranetec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import appcore.AppInstance;
import logging.PerfLogger;
import preferences.PrefsWriter;
import tasks.IndexedRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigCache {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public static ConfigCache instance;
    public final ExecutorService executor;
    /**
     * volatile, so a prefs value set from another thread, such as the executor, is visible to the
     * writers without locking.
     */
    public volatile SharedPreferences prefs;

    public ConfigCache(ExecutorService executorService) {
        this.executor = executorService;
    }

    public static Context getAppContext() {
        AppInstance appInstance;
        // This call only detects the IllegalStateException thrown when no app instance exists; in
        // that case null is returned and the writers skip the load.
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        appInstance = AppInstance.getInstance();
        appInstance.ensureAlive();
        return appInstance.appContext;
    }

    @SuppressLint({"ThreadPoolCreation"})
    public static synchronized ConfigCache getInstance() {
        ConfigCache configCache;
        // The method is already static synchronized on ConfigCache.class, so this block takes the
        // same lock again.
        synchronized (ConfigCache.class) {
            if (instance == null) {
                instance = new ConfigCache(Executors.newSingleThreadExecutor());
            }
            configCache = instance;
        }
        return configCache;
    }

    public final synchronized void initPrefs(Context context) {
        // Skipped when prefs is already loaded or no context is available. A load that is queued
        // but not finished is not tracked, so calls made before prefs is set can queue several
        // tasks.
        if (this.prefs == null && context != null) {
            this.executor.execute(new IndexedRunnable(1, this, context));
        }
    }

    public final void putBoolean(String key, boolean value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        PrefsWriter.putBoolean(this.prefs, key, value);
    }

    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // SharedPreferences has no double type, so the raw IEEE 754 bits are stored as a long. For
        // example, 1.0 is stored as 4607182418800017408, and Double.longBitsToDouble restores it.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    /**
     * Unlike the other writers, this one takes the value before the key.
     */
    public final void putLong(long value, String key) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // apply() commits in memory at once and writes to disk in the background.
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value clears the stored entry
        if (value == null) {
            this.prefs.edit().remove(key).apply();
            return;
        }
        this.prefs.edit().putString(key, value).apply();
    }
}
