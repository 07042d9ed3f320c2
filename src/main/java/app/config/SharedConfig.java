/*
 * Holds one shared coroutine dispatcher, taken from the IO scheduler and limited so that at most
 * two tasks run on it at the same time.
 */
package app.config;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import org.jetbrains.annotations.NotNull;

public final class SharedConfig {
    @NotNull
    public static final CoroutineDispatcher defaultOptions;

    static {
        Dispatchers.INSTANCE.getClass();
        defaultOptions = DefaultIoScheduler.INSTANCE.limitedParallelism(2, null);
    }
}
