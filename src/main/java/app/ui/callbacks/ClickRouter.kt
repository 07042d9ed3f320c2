/*
 * Dispatches one View click to a target chosen by type, casting target to the class that branch
 * expects. Most branches forward an intent or callback to the target. Type 3 toggles a
 * TextInputLayout between masked and plain text while keeping the cursor in place, and type 4
 * cancels a dialog.
 */
package app.ui.callbacks

import android.app.Dialog
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.alvitec.android.account.account.viewholders.DefaultSectionEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.NonVerifiedCampaignEpoxyHolder
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import app.wallet2.WalletInformationDialog
import wallet.newinfo.WalletNewInfoViewModel

/**
 * This class is used to invoke any click handler according to the put out type.
 */
class ClickRouter(
    private val target: @JvmSuppressWildcards Any?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val actualTarget = target as CreateDonationDialogFragment
                actualTarget.sendIntent(
                    CreateDonationViewModel.ViewIntent.TippingChipSelected(
                        CreateDonationViewModel.State.TippingState.Delayed5s
                    )
                )
            }
            1 -> {
                val actualTarget = target as CreateDonationV2Fragment
                actualTarget.sendIntent(
                    CreateDonationV2ViewModel.ViewIntent.ShowPaymentMethodPage
                )
            }
            2 -> {
                val actualTarget = target as DefaultSectionEpoxyHolder
                // The section's own type is passed, so one callback can tell which section was
                // tapped.
                actualTarget.onSectionClick.invoke(actualTarget.sectionData.type)
            }
            3 -> {
                val actualTarget = target as TextInputLayout
                // Nothing happens without an edit text.
                val editText = actualTarget.editText ?: return
                // selectionEnd is -1 when the field has no selection. It is saved now because
                // changing the transformation method can move the cursor.
                val cursorIndex = editText.selectionEnd
                // A masked field is unmasked by clearing the method; any other method, or none,
                // switches the field to masking.
                if (actualTarget.editText?.transformationMethod is PasswordTransformationMethod) {
                    actualTarget.editText?.transformationMethod = null
                } else {
                    actualTarget.editText?.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                if (cursorIndex >= 0) editText.setSelection(cursorIndex)
                // Refreshes the end icon's drawable state so it matches the new masked or plain
                // state.
                actualTarget.refreshEndIconDrawableState()
            }
            4 -> {
                val actualTarget = target as Dialog
                // cancel, unlike a plain dismiss, also runs the dialog's cancel listener if one is
                // set.
                actualTarget.cancel()
            }
            5 -> {
                val actualTarget = target as NonVerifiedCampaignEpoxyHolder
                // With no listener set, the click does nothing.
                actualTarget.eventListener?.onNonVerifiedReportClick()
            }
            else -> {
                val actualTarget = target as WalletInformationDialog
                actualTarget.sendIntent(WalletNewInfoViewModel.UiIntent.OnNextClicked)
            }
        }
    }
}
