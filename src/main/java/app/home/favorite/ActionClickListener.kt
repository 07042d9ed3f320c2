/*
 * Routes a view click to one of several screens, chosen by the integer actionType fixed at
 * construction. Each branch casts owner to the type it expects, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.home.favorite

import android.view.View
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordNewActivity
import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordViewModel
import app.wallet2.WalletInformationDialog
import wallet.newinfo.WalletNewInfoViewModel

// Shared click listener; actionType selects which owner screen handles the click.
class ActionClickListener<T>(private val owner: T, private val actionType: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                (owner as FavoriteCategoryActivity).sendIntent(FavoriteCategoryViewModel.FavoriteIntent.ChangeClicked)
            }
            1 -> {
                (owner as CreateDonationV2Fragment).dismiss()
            }
            2 -> {
                (owner as WalletInformationDialog).sendIntent(WalletNewInfoViewModel.UiIntent.OnFaqClicked)
            }
            else -> {
                // This bare cast smart-casts owner for the lines below, so binding and viewModel
                // need no further casts. Every actionType other than 0, 1 and 2 lands here.
                owner as UpdatePasswordNewActivity
                // All three password fields are read at click time, so the intent carries whatever
                // text they hold then, possibly empty.
                val intent = UpdatePasswordViewModel.Intent.OnUpdatePasswordClicked(
                    oldPassword = owner.binding.editTextOldPassword.text.toString(),
                    newPassword = owner.binding.editTextNewPassword.text.toString(),
                    newPasswordConfirmation = owner.binding.editTextConfirmNewPassword.text.toString(),
                )
                (owner.viewModel as UpdatePasswordViewModel).handleIntent(intent)
            }
        }
    }
}
