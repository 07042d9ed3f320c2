/*
 * Holds one shared ComposableLambdaImpl, created at class load, whose body is
 * MainContentLambda.instance.
 */
package app.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class MainUiComposables {

    @NotNull
    public static final ComposableLambdaImpl mainContent = new ComposableLambdaImpl(-1932834610, false, MainContentLambda.instance);
}
