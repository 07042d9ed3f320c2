/*
 * Renders DonationRetryButton with a RefreshAction built around onClick. The action is remembered
 * in a replaceable group, so the same instance is passed until onClick changes.
 */
package donation.mydonation

import donation.DonationEvent

/**
 * Render tombol aksi yang memicu event donasi.
 */
class DonationRetryButtonItem(
    val onClick: (DonationEvent) -> Unit
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(item: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-1647307025)

            val currentOnClick = onClick
            val callbackChanged = composer.changed(currentOnClick)
            var cachedLambda = composer.rememberedValue()

            // A new RefreshAction is built only on first composition, when the slot holds
            // Composer.Empty, or when composer.changed reports a new onClick; otherwise the stored
            // one is reused.
            if (callbackChanged || cachedLambda === androidx.compose.runtime.Composer.Empty) {
                cachedLambda = RefreshAction(currentOnClick)
                composer.updateRememberedValue(cachedLambda)
            }

            @Suppress("UNCHECKED_CAST")
            val actualAction = cachedLambda as () -> Unit

            composer.endReplaceableGroup()

            DonationRetryButton(actualAction, composer, 0)
        }
    }
}
