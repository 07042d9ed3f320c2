package app.campaign.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.campaign.model2.InitiativeBadge
import kotlin.jvm.internal.Lambda

/**
 * Renders one initiative badge per index and forwards its clicks as a CampaignUiEvent.
 */
class CampaignItems(
    val items: List<InitiativeBadge>,
    val onItemClick: (CampaignUiEvent) -> Unit
): Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
        index: Int,
        composer: Composer,
        p4: Int
    ) {
        var changed = p4
        // If the index bits are unset, mark 32 when the index changed and 16 when it did not.
        if (changed and 0x70 == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when the index is unchanged and the composer allows skipping
        if (changed and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        InitiativeItem(
            item = items[index],
            onItemClick = onItemClick,
            composer,
            8
        )
    }

}
