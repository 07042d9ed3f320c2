package app.adapter

import app.di10.DependencyProvider
import donation.repository.DonationRepository
import donation3.GetDonationStats
import javax.inject.Provider

/**
 * Builds the binding selected by [switchId] from [provider] on every get(). Id 3 is the main
 * screen's [GetDonationStats] over the donation repository that [provider] hands out.
 */
class ProviderWrapper<T>(
    private val provider: Provider<*>,
    private val switchId: Int
) : DependencyProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (switchId) {
        3 -> GetDonationStats(provider.get() as DonationRepository) as T
        else -> throw AssertionError(switchId)
    }
}
