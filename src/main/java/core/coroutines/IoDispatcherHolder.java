package core.coroutines;

import async.DispatcherFactory;
import async.ExecutorDispatcher;

import org.jetbrains.annotations.NotNull;

public final class IoDispatcherHolder {

    /**
     * Created once when the class loads and shared by all callers.
     */
    @NotNull
    public static final ExecutorDispatcher ioDispatcher = DispatcherFactory.create(64, "IO thread");
}
