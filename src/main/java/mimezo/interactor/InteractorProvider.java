/*
 * Builds one of two interactors from a pair of providers, chosen by an int kind fixed at
 * construction. Kind 0 combines a MimezoService and a CoroutineDispatcher into
 * BlockMimezoFromUser; any other kind combines an OtpRemoteDataSource and a dispatcher into
 * SetReminder. Each get() calls the first provider and then the second, and returns a newly
 * constructed interactor, so nothing is shared between calls.
 */
package mimezo.interactor;

import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import javax.inject.Provider;
import app.mimezo.service.MimezoService;
import personalization.domain.SetReminder;
import otp.remote.OtpRemoteDataSource;

public final class InteractorProvider implements DependencyProvider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The DependencyProvider arguments are assigned to javax.inject.Provider fields, so get()
     * calls them through that interface. For example, kind 0 selects BlockMimezoFromUser, while
     * kind 1, 2 or -1 selects SetReminder.
     */
    public InteractorProvider(DependencyProvider dependencyProviderFirst, DependencyProvider dependencyProviderSecond, int kind) {
        this.kind = kind;
        this.firstProvider = dependencyProviderFirst;
        this.secondProvider = dependencyProviderSecond;
    }

    @Override
    public final Object get() {
        // Kind 0 builds BlockMimezoFromUser, and any other value, not only 1, builds SetReminder.
        // The casts assume that the providers passed in match the chosen kind; otherwise get()
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                MimezoService mimezoService = (MimezoService) firstProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) secondProvider.get();
                return new BlockMimezoFromUser(mimezoService, ioDispatcher);

            default:
                OtpRemoteDataSource otpRemoteDataSource = (OtpRemoteDataSource) firstProvider.get();
                CoroutineDispatcher ioDispatcher2 = (CoroutineDispatcher) secondProvider.get();
                return new SetReminder(otpRemoteDataSource, ioDispatcher2);
        }
    }
}
