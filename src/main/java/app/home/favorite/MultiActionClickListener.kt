/*
 * Routes a view click to one of six owners chosen by actionType. Each branch casts owner to its
 * expected type and then sends an intent, invokes a callback, or hands back a fragment result and
 * dismisses.
 */
package app.home.favorite

import android.os.Bundle
import android.view.View
import com.alvitec.android.account.account.viewholders.EvsaZaSectionEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.InitiativeEpoxyHolder
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryActivity
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel
import donation.mydonation.MyDonationIntroduceDialog
import app.wallet2.WalletInformationDialog
import wallet.newinfo.WalletNewInfoViewModel

// Shared click listener; actionType selects which owner screen handles the click.
class MultiActionClickListener<T>(private val owner: T, private val actionType: Int): View.OnClickListener {
    /**
     * Owner types per actionType: 0 FavoriteCategoryActivity, 1 CreateDonationDialogFragment, 2
     * EvsaZaSectionEpoxyHolder, 3 MyDonationIntroduceDialog, 4 InitiativeEpoxyHolder, any
     * other value WalletInformationDialog. A mismatch throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            // Both lists are read from the current stateLiveData value. The !! throws
            // NullPointerException if no state has been posted yet.
            0 -> {
                (owner as FavoriteCategoryActivity).sendIntent(
                    FavoriteCategoryViewModel.FavoriteIntent.SaveFavorite(
                        (owner.viewModel as FavoriteCategoryViewModel).stateLiveData.value!!.categories,
                        (owner.viewModel as FavoriteCategoryViewModel).stateLiveData.value!!.favoriteCategories
                    )
                )
            }
            1 -> {
                (owner as CreateDonationDialogFragment).sendIntent(
                    CreateDonationViewModel.ViewIntent.TippingChipSelected(
                        CreateDonationViewModel.State.TippingState.Delayed2s)
                    )
            }
            2 -> {
                (owner as EvsaZaSectionEpoxyHolder).onEvsaZaClick.invoke()
            }
            3 -> {
                (owner as MyDonationIntroduceDialog).apply {
                    val result = Bundle().apply {
                        putBoolean("shouldRefreshFragment", true)
                    }
                    // The result goes out on the parent fragment manager under requestKeyFragment,
                    // with shouldRefreshFragment true, before the dialog dismisses itself. A
                    // listener on that key in the parent receives it.
                    parentFragmentManager.setFragmentResult("requestKeyFragment", result)
                    dismiss()
                }
            }
            // clickListener is nullable, so with no listener set the click does nothing. Otherwise
            // the listener receives the initiative's id.
            4 -> {
                (owner as InitiativeEpoxyHolder).run { clickListener?.onInitiativeClick(initiative.id) }
            }
            else -> {
                (owner as WalletInformationDialog).apply {
                    // The help intent is sent before dismiss, so it goes out while the dialog is
                    // still showing.
                    sendIntent(WalletNewInfoViewModel.UiIntent.OnHelpClicked)
                    dismiss()
                }
            }
        }
    }
}
