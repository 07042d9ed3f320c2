/*
 * Shows a digital wallet entry while the GoPay account is fetched, then settles it from the
 * result. The first list change puts in an entry built with true, and after the suspending fetch
 * the second either swaps in an entry built with false or removes it.
 */
package account.sections

import com.alvitec.android.account.account.AccountViewModel
import com.alvitec.android.account.account.WalletSectionItemViewModel
import app.model.Result
import gopay.otp.GoPayAccount

internal suspend fun AccountViewModel.loadDigitalWalletStatus() {
    modifyDisplayItems(DigitalWalletInsertAction)

    val result = getGoPayAccount.executeSuspend(null)
    // Only a successful result whose data is GoPayAccount.Linked keeps the entry. An error, a
    // non-success result or any other account state gives null, which removes the entry.
    val digitalWallet = when ((result as? Result.Success<*>)?.data) {
        is GoPayAccount.Linked -> DigitalWalletItemViewModel(false)
        else -> null
    }

    modifyDisplayItems(DigitalWalletReplaceAction(digitalWallet))
}

private object DigitalWalletInsertAction : (MutableList<AccountSectionItemViewModel>) -> Unit {
    override fun invoke(sections: MutableList<AccountSectionItemViewModel>) {
        // An existing digital wallet entry is overwritten in place, so repeated loads never add a
        // second one.
        val oldIndex = sections.indexOfFirst { it is DigitalWalletItemViewModel }
        if (oldIndex == -1) {
            val wallet = sections.indexOfFirst { it is WalletSectionItemViewModel }
            // The entry goes right after the first wallet section. If there is no wallet section,
            // indexOfFirst gives -1 and the entry goes to index 0.
            sections.add(wallet + 1, DigitalWalletItemViewModel(true))
        } else {
            sections[oldIndex] = DigitalWalletItemViewModel(true)
        }
    }
}

private class DigitalWalletReplaceAction(
    private val item: DigitalWalletItemViewModel?
) : (MutableList<AccountSectionItemViewModel>) -> Unit {
    override fun invoke(sections: MutableList<AccountSectionItemViewModel>) {
        val oldIndex = sections.indexOfFirst { it is DigitalWalletItemViewModel }
        // If no digital wallet entry is present when the fetch ends, the result is dropped and the
        // list stays as it is.
        if (oldIndex != -1) {
            if (item == null) {
                sections.removeAt(oldIndex)
            } else {
                sections[oldIndex] = item
            }
        }
    }
}
