/*
 * Hands out three coroutine dispatchers: provideStorageScope returns Default, provideDataStore
 * returns IO, and provideRepository returns Main. Each call returns the shared dispatcher from
 * Dispatchers.
 */
package lorlavex.storage;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class StorageDependencies {
    @NotNull
    public final CoroutineDispatcher provideStorageScope() {
        return Dispatchers.getDefault();
    }

    @NotNull
    public final CoroutineDispatcher provideDataStore() {
        return Dispatchers.getIO();
    }

    @NotNull
    public final MainCoroutineDispatcher provideRepository() {
        return Dispatchers.getMain();
    }
}
