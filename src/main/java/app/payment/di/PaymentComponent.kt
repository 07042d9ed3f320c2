package app.payment.di

import app.user.repository.PaymentRepository

/**
 * The payment component as the start's graphs take it (AppComponentFactory, WalletComponent,
 * ZakatComponent, FeatureProviderRegistry): the store of the user's transactions.
 */
interface PaymentComponent {
    fun getTransactionStore(): PaymentRepository
}
