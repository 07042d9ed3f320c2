/*
 * Handles two unrelated click targets: picking an insurance payment method on the payment method
 * list, and submitting a username on the login screen. The constructor's kind picks the branch,
 * and the branch decides how target and payload are cast. So each listener must be built with
 * objects that match its kind, or the click throws ClassCastException.
 */
package app.ui.handlers

import android.view.View
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.payment.api.model.PaymentMethodEntryFrom
import com.alvitec.android.payment.paymentmethod.PaymentMethodListActivity
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel
import com.alvitec.android.session.databinding.ActivityLoginNewBinding
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel
import com.alvitec.commonmodel.CampaignType

/**
 * Shared click listener; [kind] selects the behaviour.
 *
 *   kind 0 — [target] is the PaymentMethodListActivity and [payload] an
 *     InsurancePaymentMethodDisplay. Sends a PaymentSelected intent, then
 *     either opens the personal accident form through the insurance
 *     navigator (entry from a bottom sheet with an insurance campaign) and
 *     finishes, or finishes with the selected payment method.
 *
 *   other kinds — [target] is the ActivityLoginNewBinding and [payload] the
 *     LoginActivity. Sends a UsernameSubmitted intent with the text of
 *     editTextUsername.
 */
class ActivityClickListener(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 is matched explicitly, so every other value (1, 2, -1) runs the login branch.
        when (kind) {
            0 -> {
                // The casts run on every click, not at construction, so a mismatched payload or
                // target fails only when the view is tapped.
                val item = payload as PaymentMethodListItem.InsurancePaymentMethodDisplay
                val activity = target as PaymentMethodListActivity
                val cameFromBottomSheet =
                    activity.paymentMethodParam.entryFrom == PaymentMethodEntryFrom.BOTTOM_SHEET
                // A null campaign makes the safe call yield null, which never equals INSURANCE, so
                // isInsurance is false and the plain selection path runs.
                val isInsurance =
                    activity.paymentMethodParam.campaign?.type == CampaignType.INSURANCE
                // The selection is reported on both paths, before either one finishes the
                // activity.
                activity.sendIntent(
                    PaymentMethodViewModel.PaymentIntent.PaymentSelected(item.id)
                )
                if (cameFromBottomSheet && isInsurance) {
                    // Campaign is re-read as a nullable value, so each form field falls back to an
                    // empty string rather than assuming it is non-null.
                    val campaign = activity.paymentMethodParam.campaign
                    // If insurancePersonalAccident is null the period becomes an empty string,
                    // while amount is passed through unchanged.
                    val formParam = PersonalAccidentFormParam(
                        campaign = PersonalAccidentFormParam.Campaign(
                            id = campaign?.id ?: "",
                            title = campaign?.title ?: "",
                            imageUrl = campaign?.imageUrl ?: "",
                            zenlavioId = campaign?.zenlavioId ?: "",
                            zenlavioName = campaign?.zenlavioName ?: "",
                            categoryName = campaign?.categoryName ?: ""
                        ),
                        paymentMethod = PersonalAccidentFormParam.PaymentMethod(
                            type = item.paymentMethodType,
                            id = item.id,
                            name = item.name,
                            logoUrl = item.logo
                        ),
                        period =
                            activity.paymentMethodParam.insurancePersonalAccident?.period
                                ?: "",
                        amount = activity.paymentMethodParam.amount
                    )
                    val intent = activity.insuranceNavigator.createPersonalAccidentFormIntent(activity, formParam)
                    activity.startActivity(intent)
                    // Finishing after startActivity removes the list screen, so Back from the form
                    // does not return to it.
                    activity.finish()
                } else {
                    // Passes the same four item fields that the form path packs into
                    // PaymentMethod.
                    activity.finishWithSelection(
                        item.paymentMethodType,
                        item.id,
                        item.name,
                        item.logo
                    )
                }
            }
            else -> {
                val binding = target as ActivityLoginNewBinding
                val activity = payload as LoginActivity
                // The text is read at click time; an empty field sends an empty string.
                activity.sendIntent(
                    LoginViewModel.LoginIntent.UsernameSubmitted(
                        binding.editTextUsername.text.toString()
                    )
                )
            }
        }
    }
}
