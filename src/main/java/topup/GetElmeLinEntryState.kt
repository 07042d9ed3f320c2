package topup

import elmelin.ElmeLinEntryState

/** Tells whether the auto top-up (ElmeLin) entry shows; [wallet.elmelin.ElmeLinEntryStateImpl] answers it. */
interface GetElmeLinEntryState {
    suspend operator fun invoke(): ElmeLinEntryState
}
