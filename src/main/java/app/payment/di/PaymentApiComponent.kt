package app.payment.di

import payment.intents.PaymentIntentFactory

/**
 * What the payment feature hands to other features; PaymentComponentProvider looks it up in the
 * ServiceRegistry.
 */
interface PaymentApiComponent : PaymentComponent {
    fun paymentNavigation(): PaymentIntentFactory
}
