/*
 * Holds one shared coroutine dispatcher backed by a fixed pool of 64 threads named "IO thread",
 * created when the class loads.
 */
package core.coroutines;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

import org.jetbrains.annotations.NotNull;

public final class IoDispatcherHolder {

    @NotNull
    public static final ExecutorCoroutineDispatcher ioDispatcher = ThreadPoolDispatcherKt.newFixedThreadPoolContext(64, "IO thread");
}
