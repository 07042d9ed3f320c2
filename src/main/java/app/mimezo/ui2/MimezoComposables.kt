/*
 * Provides composable spacer rows for a keyed list layout. Item and footer spacers use the item
 * spacing height, and dividers use the divider spacing height. The lambdas in MimezoComposables
 * are created once, so callers pass the same instances each time instead of building new lambdas.
 */
package app.mimezo.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.layout.ItemKey
import app.ui.layout.Spacer
import ui.theme2.DonationSpacing

/**
 * Composables for spacer list items.
 *
 * Each composable renders a single spacer item.
 */
@Composable
private fun SpacerItem() {
    Spacer(
        modifier = Modifier
            .height(DonationSpacing.itemSpacing)
    )
}

@Composable
private fun DividerItem() {
    Spacer(
        modifier = Modifier
            .height(DonationSpacing.dividerSpacing)
    )
}

@Composable
private fun FooterSpacer() {
    Spacer(
        modifier = Modifier
            .height(DonationSpacing.itemSpacing)
    )
}

object MimezoComposables {
    /**
     * The ItemKey receiver is unused, so every call renders the same spacer.
     */
    val spacerItemLambda: @Composable ItemKey.() -> Unit = { SpacerItem() }
    val dividerItemLambda: @Composable ItemKey.() -> Unit = { DividerItem() }
    val footerSpacerLambda: @Composable ItemKey.() -> Unit = { FooterSpacer() }
}
