/*
 * Holds reusable item bodies for a lazy list: fixed-height spacers and a loading item, each passed
 * as a LazyItemScope content lambda.
 */
package app.functions

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.campaign4.showLoading
import androidx.compose.foundation.layout.Spacer
import ui.theme2.DonationSpacing

object MimezoItemComposables {
	
	/**
	 * Gap between items, using the itemSpacing height.
	 */
	val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
		Spacer(
			Modifier
				.height(DonationSpacing.itemSpacing),
			)
	}
	
	/**
	 * Shows the loading indicator in place of an item.
	 */
	val emptyItemLambda: @Composable LazyItemScope.() -> Unit= {
						showLoading()
					}
	
	
	/**
	 * Uses dividerSpacing rather than itemSpacing as its height.
	 */
	val dividerItemLambda: @Composable LazyItemScope.()->Unit = {
						Spacer(Modifier
							.height(DonationSpacing.dividerSpacing))
					}
	
	/**
	 * Same height as spacerItemLambda; it is a separate value for the list's end.
	 */
	val footerSpacerLambda: @Composable LazyItemScope.()->Unit = {
						Spacer(Modifier
							.height(DonationSpacing.itemSpacing))
					}
}
