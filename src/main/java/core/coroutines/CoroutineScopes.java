package core.coroutines;

import org.jetbrains.annotations.NotNull;

import sync.Mutex;
import sync.MutexKt;

public final class CoroutineScopes {

    /**
     * One process-wide mutex, so all users share the same lock.
     */
    @NotNull
    public static final Mutex mutex = MutexKt.createMutex();
}
