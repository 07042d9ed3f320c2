/*
 * Renders UserDonationCard from state with an OpenHelpAction built around onItemClick. The action
 * is remembered, so the card receives the same instance across recompositions until onItemClick
 * changes.
 */
package donation.mydonation

import donation.DonationEvent
import donation.DonationState

/**
 * Render kartu donasi pengguna.
 */
class UserDonationCardItem(
    val state: DonationState,
    val onItemClick: (DonationEvent) -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1301516710)

            val currentOnItemClick = onItemClick
            val callbackChanged = composer.changed(currentOnItemClick)
            var cachedLambda = composer.rememberedValue()

            // The remembered slot is refreshed only when composer.changed sees a new onItemClick,
            // or when the slot still holds Composer.Empty on first composition.
            if (callbackChanged || cachedLambda === androidx.compose.runtime.Composer.Empty) {
                cachedLambda = OpenHelpAction(currentOnItemClick)
                composer.updateRememberedValue(cachedLambda)
            }

            @Suppress("UNCHECKED_CAST")
            val actualAction = cachedLambda as () -> Unit

            // Closes the remember group before the card is emitted, which keeps the card outside
            // it.
            composer.endReplaceableGroup()

            UserDonationCard(state, actualAction, composer, 8)
        }
    }
}
