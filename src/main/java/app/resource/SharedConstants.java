/*
 * Holds one static CoroutineScope built with MainScope, so coroutines launched in it run on the
 * main dispatcher under a SupervisorJob.
 */
package app.resource;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;

public final class SharedConstants {

    @NotNull
    public static final CoroutineScope sharedInstance = CoroutineScopeKt.MainScope();
}
