/*
 * Dagger provider that serves five different bindings from one class. The int given at
 * construction picks which object get() builds, and the single delegate supplies that object's
 * only constructor argument. Each get() call reads the delegate again and returns a newly
 * constructed object; nothing is cached here.
 */
package di.factories;

import app.auth.interactor.FetchAccountInteractor;
import app.campaign.repository.CampaignRepository;
import app.listener.UserPreferencesDataSourceImpl;
import app.user.repository.AuthenticationRepository;
import app.user.repository.PaymentRepository;

import campaign.interactor.InitiativeIdUseCaseI;

import payment.repository.ReferralDataSource;

import user.usecase.LogoutUser;

import android.content.SharedPreferences;

public final class AuthSwitchingProvider implements dagger.internal.Provider {
    public final int providerId;
    public final javax.inject.Provider delegateProvider;

    public AuthSwitchingProvider(final javax.inject.Provider delegateProvider, final int providerId) {
        this.providerId = providerId;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Ids 0 to 3 are explicit and any other value, including negatives, falls to the default.
        // For example, id 2 casts the delegate's value to PaymentRepository and wraps it in
        // LogoutUser; a delegate of the wrong type fails with ClassCastException.
        switch (providerId) {
            case 0:
                return new ClearSession((ReferralDataSource) delegateProvider.get());
            case 1:
                return new InitiativeIdUseCaseI((CampaignRepository) delegateProvider.get());
            case 2:
                return new LogoutUser((PaymentRepository) delegateProvider.get());
            case 3:
                return new FetchAccountInteractor((AuthenticationRepository) delegateProvider.get());
            default:
                return new UserPreferencesDataSourceImpl((SharedPreferences) delegateProvider.get());
        }
    }
}
