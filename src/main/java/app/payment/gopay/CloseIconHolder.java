package app.payment.gopay;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one shared lambda instance, created once at class load.
 */
public final class CloseIconHolder {
    // Composable lambda that draws the close icon
    @NotNull
    public static final ComposableLambdaImpl closeIconComposable = new ComposableLambdaImpl(390256098, false, CloseIconContent.INSTANCE);
}
