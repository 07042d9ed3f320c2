package app.intent.extras

// Left out of the build (README): branches of the merged click listeners DispatchingClickListener
// and ActivityClickListener whose targets are another version's members (PaymentSummaryActivity's
// donationId / paymentMethodType / getSummaryState, SectionTitleEpoxyHolder.onLayoutClick). No file
// builds these listeners with these codes; the lines stand here unchanged.
import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.SectionTitleEpoxyHolder
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.android.payment.summary.payment.PaymentSummaryViewModel
import com.alvitec.commonmodel.PaymentMethodType

/** The branches of [DispatchingClickListener] for other versions' targets. */
internal fun dispatchingClickListenerOtherBranches(target: Any, clickKind: Int, view: View?) {
        when (clickKind) {
            0 -> {
                val activity = target as PaymentSummaryActivity
                // Any numeric value is truncated to a whole number. For example, 42.0 becomes
                // "42".
                val param = DonationStatusParam(donationId = (activity.donationId.value as Number).toLong().toString())
                activity.startActivity(activity.donationNavigator.createDonationStatusIntent(activity, param))
            }
            2 -> {
                SectionTitleEpoxyHolder.onLayoutClick(target as SectionTitleEpoxyHolder, view)
            }
        }
}

/** The branch of [ActivityClickListener] for another version's target. */
internal fun activityClickListenerOtherBranches(target: Any, clickKind: Int) {
        when (clickKind) {
            0 -> {
                val activity = target as PaymentSummaryActivity
                val viewModel = activity.viewModel as PaymentSummaryViewModel
                // Cast to a non-null type, so this throws if no payment method is set.
                val paymentMethod = activity.paymentMethodType.value as PaymentMethodType
                viewModel.handleIntent(PaymentSummaryViewModel.SummaryIntent.ButtonBackTapped(activity.getSummaryState(), paymentMethod))
            }
        }
}
