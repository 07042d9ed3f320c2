/*
 * Holds one shared ComposableLambda wrapping CloseIconContent.INSTANCE, created once when the
 * class loads.
 */
package search.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class CloseIconComposables {

    @NotNull
    public static final ComposableLambda closeIconContent;

    static {
        closeIconContent = new ComposableLambda(267624277, false, CloseIconContent.INSTANCE);
    }

}
