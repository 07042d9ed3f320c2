/*
 * Holds two ComposableLambda singletons, one per close-icon content object, created once at class
 * initialization so every caller shares them.
 */
package app.home.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import org.jetbrains.annotations.NotNull;

public final class CloseIconContents {
    @NotNull
    public static final ComposableLambda closeIconLightLambda = new ComposableLambda(-309920563, false, CloseIconLightContent.INSTANCE);
    @NotNull
    public static final ComposableLambda closeIconDarkLambda = new ComposableLambda(139879021, false, CloseIconDarkContent.INSTANCE);
}
