package app.donation.create

import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import kotlinx.coroutines.withContext

suspend fun CreateDonationV2ViewModel.fetchLastPaymentMethod() {
    // Only the repository read runs on ioDispatcher; selectPaymentMethod then runs back on the
    // caller's context.
    val lastPaymentMethod = withContext(ioDispatcher) { repository.getLastPaymentMethod(null) }
    selectPaymentMethod(
        paymentMethodType = lastPaymentMethod.type,
        paymentMethodId = lastPaymentMethod.id,
        paymentMethodName = lastPaymentMethod.name,
        paymentMethodImageUrl = lastPaymentMethod.imageUrl,
        lastPaymentMethod = true
    )
}
