package app.payment.di

import app.di2.FeatureComponent
import app.user.repository.PaymentRepository
import payment.intents.PaymentIntentFactory

/**
 * The payment feature's API component that PaymentComponentProvider looks up in the
 * ServiceRegistry: the payment screens' intent factory and the user graph's transaction store.
 */
class PaymentApiComponentImpl(
    private val intentFactory: PaymentIntentFactory,
    private val featureComponent: FeatureComponent,
) : PaymentApiComponent, PaymentComponent {
    override fun paymentNavigation(): PaymentIntentFactory = intentFactory

    override fun getTransactionStore(): PaymentRepository = featureComponent.getPaymentRepository()
}
