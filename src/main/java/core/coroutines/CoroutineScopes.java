/*
 * Holds one process-wide Mutex, created unlocked, shared by all code that locks it.
 */
package core.coroutines;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class CoroutineScopes {

    @NotNull
    public static final Mutex mutex = MutexKt.Mutex(false);
}
