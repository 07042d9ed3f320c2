/*
 * Exposes the coroutine IO dispatcher as a shared constant, assigned once when the class is first
 * loaded and then read by any code that needs blocking work off the main thread.
 */
package config.defaults;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class DefaultsHolder {

    @NotNull
    public static final CoroutineDispatcher ioDispatcher;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ioDispatcher = Dispatchers.getIO();
    }
}
