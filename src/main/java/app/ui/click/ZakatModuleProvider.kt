/*
 * A Dagger Factory that builds one of several unrelated objects from a single untyped dependency,
 * chosen by the id fixed at construction. Each get() call casts dependency to the Provider type
 * that case expects, takes its value and builds a new object around it, so no result is cached.
 * The caller must pair each id with a matching Provider; a mismatch throws ClassCastException. Any
 * id outside 0 to 7, including negative ones, yields a ComposeWrapperHolder that ignores
 * dependency.
 */
package app.ui.click

import analytics4.EventSink
import android.content.SharedPreferences
import app.analytics.events.TrackEnterScreen
import app.auth.interactor.ChangePasswordInteractor
import app.evsaza.stop.FrequencyLabelFormatter
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.donation3.DonationLocalDataSourceImpl
import app.ui.wrapper.ComposeWrapperHolder
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import campaign.interactor.ExpiredParamsUseCase
import dagger.internal.Factory
import dagger.internal.Preconditions
import insurance.api.TermAndConditionApi
import javax.inject.Provider
import retrofit2.Retrofit
import tracking2.ZakatTracker
import user.usecase.UserRepositoryUseCase

class ZakatModuleProvider(private val dependency: Any, private val id: Int) : Factory<Any> {

    // The id selects which object is built from the held dependency.
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (id) {
            0 -> {
                // The generic cast checks only that dependency is a Provider; a wrong element type
                // throws when the value is passed on as a ZakatTracker.
                val trackZakat = (dependency as Provider<ZakatTracker>).get()
                ZakatFrequencyViewModel(trackZakat)
            }
            1 -> {
                val eventSink = (dependency as Provider<EventSink>).get()
                TrackEnterScreen(eventSink)
            }
            2 -> {
                val repository = (dependency as Provider<AuthenticationRepository>).get()
                ChangePasswordInteractor(repository)
            }
            3 -> {
                val repository = (dependency as Provider<PaymentRepository>).get()
                UserRepositoryUseCase(repository)
            }
            4 -> {
                val repository = (dependency as Provider<CampaignRepository>).get()
                ExpiredParamsUseCase(repository)
            }
            5 -> {
                val strings = (dependency as Provider<StringResources>).get()
                FrequencyLabelFormatter(strings)
            }
            6 -> {
                val retrofit = (dependency as Provider<Retrofit>).get()
                // Retrofit generates the API implementation from the interface; the null check
                // makes provision fail here instead of on first use.
                val api = retrofit.create(TermAndConditionApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                api
            }
            7 -> {
                val preferences = (dependency as Provider<SharedPreferences>).get()
                DonationLocalDataSourceImpl(preferences)
            }
            else -> {
                // Fallback for every other id; dependency is never read.
                ComposeWrapperHolder()
            }
        }
    }
}
