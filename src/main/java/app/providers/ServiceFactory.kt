/*
 * Produces one dependency chosen by a fixed index. It unwraps store as the Provider that index
 * expects and builds the matching object from its value. store must be a Provider whose get
 * returns the type that index expects. Because of generic erasure, only the Provider part of each
 * cast is checked at run time.
 */
package app.providers

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.auth.interactor.ResetPasswordInteractor
import app.campaign.repository.CampaignRepository
import app.common.resource.ValueStore
import app.device.UserCacheImpl
import app.di10.DependencyProvider
import app.inbox.analytics.InboxAnalyticsTracker
import app.inbox.ui.InboxViewModel
import app.otp.WaOtpFeatureImpl
import app.video.viewmodel.VideoViewModelFactory
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetCategoryScheduleUseCase
import campaign.interactor.InitiativeIdUseCaseVII
import di.factories.VerifyOtp
import insurance.api.SalingJagaApi
import analytics4.EventSink
import payment.repository.ReferralDataSource
import session.analytics.TrackVerifyOtpInteraction
import javax.inject.Provider
import app.common.util.CommonUtils
import retrofit2.Retrofit
import app.user.repository.AuthenticationRepository

class ServiceFactory(
    private val index: Int,
    private val store: Any
) : DependencyProvider<Any> {
    /**
     * Every call runs get on store and builds a fresh object; nothing here caches a result.
     */
    override fun get(): Any = when (index) {
        0 -> {
            // Indexes 0 and 9 both read a ValueStore but build different OTP objects from it.
            val remoteConfig = (store as Provider<ValueStore>).get()
            RemoteOtpConfig(remoteConfig)
        }

        1 -> {
            val preferences = (store as Provider<SharedPreferences>).get()
            UserCacheImpl(preferences)
        }

        2 -> {
            val dataSource = (store as Provider<ReferralDataSource>).get()
            VerifyOtp(dataSource)
        }

        3 -> {
            val repository = (store as Provider<CampaignRepository>).get()
            InitiativeIdUseCaseVII(repository)
        }

        4 -> {
            val repository = (store as Provider<AuthenticationRepository>).get()
            ResetPasswordInteractor(repository)
        }

        5 -> {
            // The map pairs each ViewModel class with its provider and is handed whole to the
            // factory.
            val map = (store as Provider<Map<Class<out ViewModel>, Provider<ViewModel>>>).get()
            VideoViewModelFactory(map)
        }

        6 -> {
            val sink = (store as Provider<EventSink>).get()
            TrackVerifyOtpInteraction(sink)
        }

        7 -> {
            val retrofit = (store as Provider<Retrofit>).get()
            // Retrofit builds the SalingJagaApi implementation from the interface. It is passed to
            // checkNonNullProvidesReturn and then returned as-is, with the check's own result
            // ignored.
            val api = retrofit.create(SalingJagaApi::class.java)
            CommonUtils.checkNonNullProvidesReturn(api)
            api
        }

        8 -> {
            val repository = (store as Provider<ScheduleRepository>).get()
            GetCategoryScheduleUseCase(repository)
        }

        9 -> {
            val remoteConfig = (store as Provider<ValueStore>).get()
            WaOtpFeatureImpl(remoteConfig)
        }

        10 -> {
            val tracker = (store as Provider<InboxAnalyticsTracker>).get()
            // This index returns a ViewModel instance directly rather than a factory for one.
            InboxViewModel(tracker)
        }

        else -> {
            // Any index above 10, or negative, lands here, so store must then be the session
            // graph's clock provider.
            val clock = (store as Provider<Any>).get()
            // As with index 7, the value goes through the same check and is returned unchanged.
            CommonUtils.checkNonNullProvidesReturn(clock)
            clock
        }
    }
}
