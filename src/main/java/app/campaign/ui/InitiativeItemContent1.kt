/*
 * Builds a 156 by 105 dp rounded-corner modifier and passes it with the composer to H.G0_2.a for a
 * lazy-list item, unless the composer can skip the group.
 */
package app.campaign.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.shapeModifier
import ui.theme2.DonationSpacing
import kotlin.jvm.internal.Lambda

class InitiativeItemContent1 : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer can skip this group
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding comes first, so the end gap lies outside the 156 dp width;
            // RoundedCornerShape(6) takes a percent, about 6.3 dp from the 105 dp side.
            H.G0_2.a(composer, Modifier
                .padding(end = DonationSpacing.itemSpacing)
                .width(156.dp)
                .height(105.dp)
                .shapeModifier(RoundedCornerShape(6), true),
            )
        }
    }

    companion object {
         val INSTANCE = InitiativeItemContent1()
    }
}
