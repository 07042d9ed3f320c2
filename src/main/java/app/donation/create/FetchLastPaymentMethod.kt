/*
 * Loads the last saved payment method off the main thread and, if it has a non-empty id, stores it
 * in the view model's state as the selected method and tells the view that a method is set. The
 * read goes through `repository`, which is the view model's getLastPaymentMethod. A private
 * GetUserSession extension turns any result that is not a SelectedPaymentMethod into an UNKNOWN
 * method with an empty id. selectPaymentMethod then drops that result without touching state.
 */
package app.donation.create

import app.content.models.SelectedPaymentMethod
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import com.alvitec.android.donation.createv2.SelectPaymentMethodState
import com.alvitec.commonmodel.PaymentMethodType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import user.usecase.GetUserSession

suspend fun CreateDonationV2ViewModel.fetchLastPaymentMethod() {
    // Only the read runs on ioDispatcher. Execution then resumes in the caller's context for the
    // state update and effect below.
    val lastPaymentMethod = withContext(ioDispatcher) { repository.getLastPaymentMethod(null) }
    selectPaymentMethod(
        paymentMethodType = lastPaymentMethod.type,
        paymentMethodId = lastPaymentMethod.id,
        paymentMethodName = lastPaymentMethod.name,
        paymentMethodImageUrl = lastPaymentMethod.imageUrl,
        lastPaymentMethod = true
    )
}

// The read above under the names it calls: the view model's last-method use case as its repository (an empty method
// when none was saved), and the choice handed on as the payment-method page's result is.
private val CreateDonationV2ViewModel.repository get() = getLastPaymentMethod

/**
 * A null or differently typed result, such as `null as? SelectedPaymentMethod`, falls back to
 * UNKNOWN with empty id, name and image URL.
 */
private suspend fun GetUserSession.getLastPaymentMethod(params: GetUserSession.UserSessionParams?) =
    executeSuspend(params) as? SelectedPaymentMethod ?: SelectedPaymentMethod(PaymentMethodType.UNKNOWN, "", "", "")

@Suppress("UNUSED_PARAMETER")
private fun CreateDonationV2ViewModel.selectPaymentMethod(
    paymentMethodType: PaymentMethodType,
    paymentMethodId: String,
    paymentMethodName: String,
    paymentMethodImageUrl: String,
    lastPaymentMethod: Boolean,
) {
    // An empty id means nothing was saved, so the current selection and the empty-method flag stay
    // unchanged.
    if (paymentMethodId.isEmpty()) return
    // The selection is boxed in a Kotlin Ref.ObjectRef, the mutable holder Kotlin uses for
    // captured vars, before SelectPaymentMethodState receives it.
    val selected = Ref.ObjectRef<CreateDonationV2ViewModel.SelectedPaymentMethod>()
    selected.element = CreateDonationV2ViewModel.SelectedPaymentMethod(paymentMethodType, paymentMethodId, paymentMethodName, paymentMethodImageUrl)
    updateState(SelectPaymentMethodState(selected, this, paymentMethodType))
    // This effect is sent only after the state holds the new selection.
    sendEffect(CreateDonationV2ViewModel.ViewEffect.SetPaymentMethodEmpty(false))
}
