package app.component4;

import Hq.H_2;

import app.common.resource.StringResources;
import app.di.module.AppComponentApi;
import app.di5.CoreComponent;
import app.di5.CoreComponentImpl;
import app.network.adapter.EvsaZaItem;
import app.network.endpoint.StringNormalizer;

import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.CampaignInteractor;
import mimezo.interactor.DeleteAccountInteractor;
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

/**
 * Each getter calls get() on a provider field, so every field must be set before any getter runs,
 * otherwise it throws NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
    public ComponentModule module;
    /**
     * Field names do not describe what they hold: the type argument names the interactor, and
     * getters pair with fields by type, not by name.
     */
    public AuthSessionProvider ioDispatcherProvider;
    public ko.e_2<BlockMimezoFromUser> authProvider;
    public ko.e_2<DeleteAccountInteractor> userProvider;
    public ko.e_2<GetMimezoBlockedUsers> profileProvider;
    public ko.e_2<PostAamiinInteractor> notificationProvider;
    public ko.e_2<GetMimezo> paymentProvider;
    public ko.e_2<MimezoSectionUseCase> locationProvider;
    public ko.e_2<ReportMimezoInteractor> walletProvider;
    public ko.e_2<DeleteMimezo> tokenProvider;
    public ko.e_2<GetMimezoPage> analyticsProvider;
    public ko.e_2<GetAllMimezo> sessionProvider;
    public ko.e_2<GetMimezoUseCase> cartProvider;
    public ko.e_2<CampaignInteractor> deviceProvider;
    public ko.e_2<UnblockUsersInteractor> settingsProvider;

    @Override
    public final BlockMimezoFromUser getAuthComponent() {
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
        return tokenProvider.get();
    }

    @Override
    public final ReportMimezoInteractor getWalletComponent() {
        return walletProvider.get();
    }

    @Override
    public final DeleteAccountInteractor getAuthComponent2() {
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

    /**
     * PostAamiinInteractor comes from the field named notificationProvider.
     */
    @Override
    public final PostAamiinInteractor getSessionComponent() {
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
    public static final class LocationProvider implements ko.e_2 {
        public final CoreComponent coreComponent;

        public LocationProvider(CoreComponentImpl coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            EvsaZaItem component = coreComponent.getNetwork();
            c7.d_2.d(component);
            return component;
        }
    }

    /**
     * Yields coreComponent.getNavigator() as a StringNormalizer, looked up on every get().
     */
    public static final class DeviceInfoProvider implements ko.e_2 {
        public final CoreComponent coreComponent;

        public DeviceInfoProvider(CoreComponentImpl coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            StringNormalizer networkComponent = coreComponent.getNavigator();
            c7.d_2.d(networkComponent);
            return networkComponent;
        }
    }

    /**
     * Yields the app component's StringResources, looked up on every get().
     */
    public static final class UserProfileProvider implements ko.e_2 {
        public final AppComponentApi appComponent;

        public UserProfileProvider(AppComponentApi appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            StringResources component = appComponent.getStringResources();
            c7.d_2.d(component);
            return component;
        }
    }

    /**
     * Yields whatever getIoDispatcher() returns; the ioDispatcherProvider field holds an instance
     * of this class.
     */
    public static final class AuthSessionProvider implements ko.e_2 {
        public final AppComponentApi appComponent;

        public AuthSessionProvider(AppComponentApi appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            H_2 networkComponent = appComponent.getIoDispatcher();
            c7.d_2.d(networkComponent);
            return networkComponent;
        }
    }
}
