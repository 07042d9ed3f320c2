/*
 * Supplies a coroutine exception handler that can be installed in a coroutine context under the
 * key passed to its constructor; handleException does nothing, so exceptions that reach it have no
 * effect.
 */
package channels.util;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override // CoroutineExceptionHandler
    public final void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
    }

    public ExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
