/*
 * Builds a 32 dp circular modifier and passes it with the composer to H.G0_2.a for a lazy-list
 * item, skipping when the composer allows.
 */
package app.campaign.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.compose.shapeModifier
import kotlin.jvm.internal.Lambda

class InitiativeItemContent2 : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Nothing to redraw when the composer can skip this group
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Clipping before shapeModifier confines what follows to the 16 dp radius circle;
            // unlike the card items, no spacing is added after each item.
            H.G0_2.a(
                composer,
                Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .shapeModifier(CircleShape, true),
            )
        }
    }
    companion object {
        val INSTANCE = InitiativeItemContent2()
    }
}
