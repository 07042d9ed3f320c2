/*
 * Holds four shared ComposableLambda values, each wrapping one singleton Function2 body from this
 * package: back-to-top text, rotated icon, empty content and navigation icon. Callers reuse these
 * instances instead of building new ones.
 */
package app.campaign.ui;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambda;

public final class CampaignComposables {
    @NotNull
	public static final ComposableLambda backToTopText = new ComposableLambda(564952402, false, BackToTopTextComposable.INSTANCE);
    @NotNull
	public static final ComposableLambda rotatedIcon = new ComposableLambda(68197461, false, RotatedIconComposable.INSTANCE);
    @NotNull
	public static final ComposableLambda emptyContent = new ComposableLambda(1864190065, false, EmptyComposable.INSTANCE);
    @NotNull
	public static final ComposableLambda navigationIcon = new ComposableLambda(161444623, false, NavigationIconComposable.INSTANCE);
}
