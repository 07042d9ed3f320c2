/*
 * Dagger provider, also implementing DependencyProvider, that serves seven single-argument
 * bindings selected by the id fixed at construction. get() reads the delegate once, casts its
 * value to the chosen constructor's parameter type and returns a new instance.
 */
package di.factories;

import app.analytics.events.TrackFilterButtonClicked;
import app.auth.interactor.VerifyUserNameInteractor;
import app.campaign.repository.CampaignRepository;
import viewmodel.ViewModelFactory;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;

import analytics4.EventSink;

import campaign.interactor.InitiativeIdUseCaseII;

import payment.repository.ReferralDataSource;

import session.analytics.LockedAccountAnalytics;

import user.usecase.IsUserLoggedIn;

import java.util.Map;

public final class ServiceSwitchingProvider implements dagger.internal.Provider, app.di10.DependencyProvider {
    public final javax.inject.Provider delegateProvider;

    public final int providerId;

    public ServiceSwitchingProvider(final javax.inject.Provider delegateProvider, final int providerId) {
        this.providerId = providerId;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Ids 0 to 5 are explicit and anything else builds ViewModelFactory. Cases 4 and 5 both
        // take an EventSink, so the same delegate type works for either id; for example, id 5
        // yields LockedAccountAnalytics.
        switch (providerId) {
            case 0:
                return new GetBankByShortName((ReferralDataSource) delegateProvider.get());
            case 1:
                return new InitiativeIdUseCaseII((CampaignRepository) delegateProvider.get());
            case 2:
                return new IsUserLoggedIn((PaymentRepository) delegateProvider.get());
            case 3:
                return new VerifyUserNameInteractor((AuthenticationRepository) delegateProvider.get());
            case 4:
                return new TrackFilterButtonClicked((EventSink) delegateProvider.get());
            case 5:
                return new LockedAccountAnalytics((EventSink) delegateProvider.get());
            default:
                // The Map is cast only to the raw type, so its key and value types are not checked
                // here.
                return new ViewModelFactory((Map) delegateProvider.get());
        }
    }
}
