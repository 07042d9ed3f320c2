/*
 * Holds one shared ComposableLambdaImpl, built once at class load around the CloseIconContent
 * singleton, with tracking set to false.
 */
package app.evsaza.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class CloseIconComposables {

    @NotNull
    public static final ComposableLambdaImpl closeIconLambda = new ComposableLambdaImpl(182947561, false, CloseIconContent.instance);
}
