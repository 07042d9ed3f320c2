/*
 * Implements AppComponent by handing each getter to a Dagger provider field, and nests four small
 * providers that each fetch one dependency from CoreComponent or AppComponentApi. Every getter
 * calls get() at call time, so whatever that provider hands out, a fresh instance or a shared one,
 * is what the caller receives. The fields are public and non-final, and a getter whose field is
 * still null throws NullPointerException. The nested providers implement the raw
 * dagger.internal.Provider, so their get() returns Object and the consumer must cast it to the
 * type named in each provider's comment.
 */
package app.component4;

import kotlinx.coroutines.CoroutineDispatcher;

import app.common.resource.StringResources;
import app.di.module.AppComponentApi;
import app.di5.CoreComponent;
import app.di5.CoreComponentImpl;
import app.network.adapter.EvsaZaItem;
import app.network.endpoint.StringNormalizer;

import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.CampaignInteractor;
import mimezo.interactor.GetMyTawasul;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.GetAllMimezo;
import mimezo.interactor.GetMimezo;
import mimezo.interactor.GetMimezoBlockedUsers;
import mimezo.interactor.GetMimezoPage;
import mimezo.interactor.GetMimezoUseCase;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.ReportMimezoInteractor;
import mimezo.interactor.MimezoSectionUseCase;
import mimezo.interactor.UnblockUsersInteractor;

public final class AppComponentImpl implements AppComponent {
    public ComponentModule module;
    /**
     * Whatever its type name suggests, this provider yields the IO CoroutineDispatcher taken from
     * AppComponentApi.
     */
    public AuthSessionProvider ioDispatcherProvider;
    public dagger.internal.Provider<BlockMimezoFromUser> authProvider;
    public dagger.internal.Provider<GetMyTawasul> userProvider;
    public dagger.internal.Provider<GetMimezoBlockedUsers> profileProvider;
    public dagger.internal.Provider<PostAamiinInteractor> notificationProvider;
    public dagger.internal.Provider<GetMimezo> paymentProvider;
    public dagger.internal.Provider<MimezoSectionUseCase> locationProvider;
    public dagger.internal.Provider<ReportMimezoInteractor> walletProvider;
    public dagger.internal.Provider<DeleteMimezo> tokenProvider;
    public dagger.internal.Provider<GetMimezoPage> analyticsProvider;
    public dagger.internal.Provider<GetAllMimezo> sessionProvider;
    public dagger.internal.Provider<GetMimezoUseCase> cartProvider;
    public dagger.internal.Provider<CampaignInteractor> deviceProvider;
    public dagger.internal.Provider<UnblockUsersInteractor> settingsProvider;

    @Override
    public final BlockMimezoFromUser getAuthComponent() {
        // Each call returns whatever authProvider.get() produces at that moment; this class keeps
        // no result of its own.
        return authProvider.get();
    }

    @Override
    public final GetMimezoUseCase getCartComponent() {
        return cartProvider.get();
    }

    /**
     * GetMimezo comes from the field named paymentProvider.
     */
    @Override
    public final GetMimezo getNotificationComponent() {
        return paymentProvider.get();
    }

    @Override
    public final DeleteMimezo getUserComponent() {
        // getUserComponent reads tokenProvider, not a field named after users, so keep this
        // pairing when rewiring.
        return tokenProvider.get();
    }

    @Override
    public final ReportMimezoInteractor getWalletComponent() {
        return walletProvider.get();
    }

    @Override
    public final GetMyTawasul getGroupComponent() {
        // getGroupComponent is backed by userProvider.
        return userProvider.get();
    }

    /**
     * GetMimezoPage comes from the field named analyticsProvider.
     */
    @Override
    public final GetMimezoPage getPaymentComponent() {
        return analyticsProvider.get();
    }

    @Override
    public final GetMimezoBlockedUsers getProfileComponent() {
        return profileProvider.get();
    }

    @Override
    public final PostAamiinInteractor getSessionComponent() {
        // getSessionComponent is backed by notificationProvider, the field that holds the
        // PostAamiinInteractor.
        return notificationProvider.get();
    }

    @Override
    public final CampaignInteractor getDeviceComponent() {
        return deviceProvider.get();
    }

    @Override
    public final UnblockUsersInteractor getSettingsComponent() {
        return settingsProvider.get();
    }

    @Override
    public final MimezoSectionUseCase getLocationComponent() {
        return locationProvider.get();
    }

    /**
     * Yields coreComponent.getNetwork() as an EvsaZaItem, looked up again on every get();
     * nothing is cached.
     */
    public static final class LocationProvider implements dagger.internal.Provider {
        /**
         * The field is typed as the CoreComponent interface, but the constructor accepts only the
         * CoreComponentImpl class.
         */
        public final CoreComponent coreComponent;

        public LocationProvider(CoreComponentImpl coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            EvsaZaItem component = coreComponent.getNetwork();
            // Dagger's checkNotNullFromComponent throws NullPointerException when the component
            // hands back null, so a null network object fails here rather than later in the
            // consumer.
            dagger.internal.Preconditions.checkNotNullFromComponent(component);
            return component;
        }
    }

    /**
     * Yields coreComponent.getNavigator(), typed as StringNormalizer, on every get() and caches
     * nothing.
     */
    public static final class DeviceInfoProvider implements dagger.internal.Provider {
        public final CoreComponent coreComponent;

        public DeviceInfoProvider(CoreComponentImpl coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            StringNormalizer networkComponent = coreComponent.getNavigator();
            dagger.internal.Preconditions.checkNotNullFromComponent(networkComponent);
            return networkComponent;
        }
    }

    /**
     * Yields the StringResources from AppComponentApi on each get(), and the null check makes a
     * null result throw at this point.
     */
    public static final class UserProfileProvider implements dagger.internal.Provider {
        public final AppComponentApi appComponent;

        public UserProfileProvider(AppComponentApi appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            StringResources component = appComponent.getStringResources();
            dagger.internal.Preconditions.checkNotNullFromComponent(component);
            return component;
        }
    }

    /**
     * Yields the IO CoroutineDispatcher from AppComponentApi, looked up anew on each get(); this
     * is the type of the ioDispatcherProvider field.
     */
    public static final class AuthSessionProvider implements dagger.internal.Provider {
        public final AppComponentApi appComponent;

        public AuthSessionProvider(AppComponentApi appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // The check below turns a null from getIoDispatcher() into a NullPointerException.
            CoroutineDispatcher networkComponent = appComponent.getIoDispatcher();
            dagger.internal.Preconditions.checkNotNullFromComponent(networkComponent);
            return networkComponent;
        }
    }
}
