/*
 * Holds closeIcon, a single shared ComposableBlock built once around CloseIconContent.INSTANCE.
 */
package app.search.ui2;

import app.compose.composable.ComposableBlock;

import org.jetbrains.annotations.NotNull;

public final class SearchComposables {

    @NotNull
    public static final ComposableBlock closeIcon = new ComposableBlock(1098437571, false, CloseIconContent.INSTANCE);
}
