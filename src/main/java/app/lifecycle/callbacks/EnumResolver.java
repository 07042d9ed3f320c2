/*
 * Contract for a single resolve call that takes a Kotlin Continuation and returns an untyped
 * result.
 */
package app.lifecycle.callbacks;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface EnumResolver {
   Object resolve(@NotNull Continuation continuation);
}
