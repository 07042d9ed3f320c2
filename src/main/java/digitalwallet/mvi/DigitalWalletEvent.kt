/*
 * Inputs the digital wallet screen sends: view creation, reload, back press, unlink confirmation
 * and bottom sheet closing. Each of these is a singleton whose toString returns its own name, so
 * logs show it readably.
 */
package digitalwallet.mvi

import app.payment.gopay.InboxScreenEvent

sealed interface DigitalWalletEvent {
    data object ViewCreated : DigitalWalletEvent {
        override fun toString(): String {
            return "ViewCreated"
        }
    }

    data object ReloadClick : DigitalWalletEvent {
        override fun toString(): String {
            return "ReloadClick"
        }
    }

    data object BackBtnClick : DigitalWalletEvent {
        override fun toString(): String {
            return "BackBtnClick"
        }
    }

    data object UnlinkConfirmed : DigitalWalletEvent {
        override fun toString(): String {
            return "UnlinkConfirmed"
        }
    }

    data object CloseBottomSheet : DigitalWalletEvent {
        override fun toString(): String {
            return "CloseBottomSheet"
        }
    }

    /**
     * Pairs an InboxScreenEvent with the DigitalWalletType it concerns, so the handler can tell
     * which wallet the event belongs to.
     */
    data class OnDigitalWalletEvent(
        val type: DigitalWalletType,
        val event: InboxScreenEvent,
    ) : DigitalWalletEvent
}
