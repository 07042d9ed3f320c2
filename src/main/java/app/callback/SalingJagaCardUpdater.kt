/*
 * Applies one SalingJaga display result to the home display list as a mutating function. It
 * refreshes the first SalingJaga wallet item and the SalingJaga card inside the first header cards
 * section. Each step returns silently when its target is missing, so either can apply without the
 * other.
 */
package app.callback

import app.doa.HeaderCardsSection
import app.doa.DisplayItem
import app.doa.WalletSalingJagaItemViewModel
import app.home.HeaderCardData
import app.home.usecase.GetHomeSalingJagaDisplay

class SalingJagaCardUpdater(
    private val salingJagaData: GetHomeSalingJagaDisplay.HomeSalingJagaDisplay
) : (MutableList<DisplayItem>) -> Unit {
    override fun invoke(currentDisplayItems: MutableList<DisplayItem>) {
        updateWalletState(currentDisplayItems)
        updateHeaderCards(currentDisplayItems)
    }

    private fun updateWalletState(displayList: MutableList<DisplayItem>) {
        val walletIndex = displayList.indexOfFirst { it is WalletSalingJagaItemViewModel }
        if (walletIndex < 0) return
        val walletViewModel = displayList[walletIndex] as WalletSalingJagaItemViewModel
        // The item is replaced by a copy in which only salingJagaDisplayState changes, and it
        // keeps its position in the list.
        displayList[walletIndex] = walletViewModel.copy(
            salingJagaDisplayState = salingJagaData.walletDisplay
        )
    }

    private fun updateHeaderCards(displayList: MutableList<DisplayItem>) {
        val headerCardsIndex = displayList.indexOfFirst { it is HeaderCardsSection }
        if (headerCardsIndex < 0) return

        val headerCards = displayList[headerCardsIndex] as HeaderCardsSection
        val salingJagaCardIndex = headerCards.cards.indexOfFirst {
            it.name == HeaderCardData.CardType.SALINGJAGA_CARD
        }
        if (salingJagaCardIndex < 0) return

        // Cards are copied into a new list before replacement. With cards [A, SALINGJAGA, C], only
        // index 1 is swapped, and the rebuilt section keeps the original id and selected card
        // index.
        val updatedCards = headerCards.cards.toMutableList()
        updatedCards[salingJagaCardIndex] = HeaderCardsSection.HeaderCard(
            name = HeaderCardData.CardType.SALINGJAGA_CARD,
            display = salingJagaData.headerCardDisplay
        )

        displayList[headerCardsIndex] = HeaderCardsSection(
            itemId = headerCards.id,
            selectedCardIndex = headerCards.selectedCardIndex,
            cards = updatedCards.toList()
        )
    }
}
