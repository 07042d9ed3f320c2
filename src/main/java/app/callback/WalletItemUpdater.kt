/*
 * Replaces the first SalingJaga wallet item in a display list with a copy carrying the new wallet
 * display state. If no such item exists, the list is left unchanged.
 */
package app.callback

import app.doa.DisplayItem
import app.doa.WalletSalingJagaItemViewModel
import app.home.usecase.HomeSectionsViewModel.HomeUpdate.UpdateSalingJagaWalletSection

class WalletItemUpdater(
    private val walletData: UpdateSalingJagaWalletSection
) : (MutableList<DisplayItem>) -> Unit {
    override fun invoke(currentDisplayItems: MutableList<DisplayItem>) {
        val index = currentDisplayItems.indexOfFirst { it is WalletSalingJagaItemViewModel }
        if (index >= 0) {
            val cachedItem = currentDisplayItems[index] as WalletSalingJagaItemViewModel
            currentDisplayItems[index] = cachedItem.copy(
                walletDisplayState = walletData.walletDisplay
            )
        }
    }
}
