/*
 * Builds one of two objects, chosen by providerId: 0 gives AuthenticationRepositoryImpl, and any
 * other id gives ElmeLinDetailViewModel. Each get call reads all five stored providers in the
 * order auth, token, storage, session, wallet and constructs a new instance. The field names do
 * not describe what they carry: authProvider yields a SessionStore in one case and a
 * GetAutoTopDetailDisplay in the other. Callers must therefore supply providers whose outputs
 * match the casts of the chosen id.
 */
package app.user.repository;

import app.settings.TokenLocalDataSource;
import app.di10.DependencyProvider;
import app.common.resource.StringResources;
import auth.cache.SessionStore;
import api.AuthApi;
import auth.remote.AuthRemoteDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import analytics.events.ElmelinTracker;
import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel;
import wallet.elmelin.GetAutoTopDetailDisplay;
import wallet.elmelin.GetElmeLinStopReason;
import wallet.elmelin.StopElmeLin;

public final class FeatureProviderSwitch implements DependencyProvider {
    public final Provider authProvider;

    public final Provider sessionProvider;

    public final Provider storageProvider;

    public final Provider tokenProvider;

    public final Provider walletProvider;

    public final int providerId;

    /**
     * The arguments are not stored in order: provider4 (fifth) becomes walletProvider and the
     * DependencyProvider (sixth) becomes sessionProvider, so with id 0 the fifth argument must
     * yield StringResources and the sixth TokenLocalDataSource.
     */
    public FeatureProviderSwitch(int id, Provider provider, Provider provider2, Provider provider3, Provider provider4, DependencyProvider dependencyProvider) {
        this.providerId = id;
        this.authProvider = provider;
        this.tokenProvider = provider2;
        this.storageProvider = provider3;
        this.sessionProvider = dependencyProvider;
        this.walletProvider = provider4;
    }

    @Override
    public final Object get() {
        // providerId selects which dependency this provider builds
        switch (providerId) {
            // If any provider's output has the wrong type, a ClassCastException is thrown before
            // the repository is constructed.
            case 0:
                {
                    final SessionStore sessionStore = (SessionStore) authProvider.get();
                    final AuthApi authApi = (AuthApi) tokenProvider.get();
                    final AuthRemoteDataSource authRemoteDataSource = (AuthRemoteDataSource) storageProvider.get();
                    final TokenLocalDataSource tokenLocalDataSource = (TokenLocalDataSource) sessionProvider.get();
                    final StringResources stringResources = (StringResources) walletProvider.get();
                    return new AuthenticationRepositoryImpl(sessionStore, authApi, authRemoteDataSource, tokenLocalDataSource, stringResources);
                }
            // Any id other than 0 lands here, so an unknown id builds ElmeLinDetailViewModel
            // instead of failing.
            default:
                {
                    final GetAutoTopDetailDisplay detailDisplay = (GetAutoTopDetailDisplay) authProvider.get();
                    final GetElmeLinStopReason stopReason = (GetElmeLinStopReason) tokenProvider.get();
                    final StopElmeLin stopElmeLin = (StopElmeLin) storageProvider.get();
                    final ElmelinTracker tracker = (ElmelinTracker) sessionProvider.get();
                    // walletProvider must yield a CoroutineDispatcher here, the same field that
                    // supplies StringResources when the id is 0.
                    final CoroutineDispatcher dispatcher = (CoroutineDispatcher) walletProvider.get();
                    return new ElmeLinDetailViewModel(detailDisplay, stopReason, stopElmeLin, tracker, dispatcher);
                }
        }
    }
}
