/*
 * Serves as one factory for thirteen kinds of object, the kind fixed by an integer chosen at
 * construction. For indexes 0 through 11, get() treats source as a Provider. It takes that
 * provider's value, casts it to the one argument type the case needs and passes it to a new
 * constructor, so those cases build a fresh instance on each call. Any other index treats source
 * as a ServiceModule and hands back its user profile manager.
 */
package app.donation.state;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

import app.auth.interactor.ResendOtpInteractor;
import app.campaign.repository.CampaignRepository;
import app.coroutines.dispatch.MainDispatcherHolder;
import app.di.module.NetworkDebugConfig;
import app.di10.DependencyProvider;
import app.home.remote.HomeRemoteDataSourceImpl;
import app.home.remote.HomeRemoteService;
import app.network.endpoint.EndpointUrlResolver;
import app.otp.repository.OtpRepository;
import app.referral.interactor.BookReferralInteractor;
import app.user.repository.AuthenticationRepository;
import app.wallet.GetOnGoingRefundDetailUseCase;
import analytics4.ListenerRegistry;
import analytics4.ServiceModule;
import app.common.util.CommonUtils;
import campaign.interactor.GetCampaignByIdRequest;
import com.alvitec.android.personalization.campaign.SkipDialogViewModel;
import kotlinx.serialization.json.Json;
import jsonsource.EmptySource;
import formatting.StringFormatter;
import tracking2.DonasiOnboardingTracker;
import messaging2.MessagingSerializer;
import referral.ReferralRepository;
import search.viewmodel.SearchViewModelFactory;
import session2.SessionViewModelFactory;

import java.util.Map;

public final class ServiceProvider implements DependencyProvider {
    /**
     * Picks the branch of get(); any value outside 0 to 11, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Typed as Object because its real type depends on caseIndex: a Provider for the numbered
     * cases, a ServiceModule for the default.
     */
    public final Object source;

    /**
     * With index 10, get() casts this source to Provider and passes its value, cast to Json, to a
     * new MessagingSerializer.
     */
    public ServiceProvider() {
        this.caseIndex = 10;
        EmptySource emptySource = EmptySource.Companion.INSTANCE;
        this.source = emptySource;
    }

    /**
     * Source and caseIndex must agree; nothing checks them here, and a mismatch shows up only as a
     * ClassCastException when get() runs.
     */
    public ServiceProvider(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new WakafPaymentViewModel((StringFormatter) ((Provider) this.source).get());
            case 1:
                return new GetCampaignByIdRequest((CampaignRepository) ((Provider) this.source).get());
            case 2:
                return new BookReferralInteractor((ReferralRepository) ((Provider) this.source).get());
            case 3:
                return new ResendOtpInteractor((AuthenticationRepository) ((Provider) this.source).get());
            case 4:
                return new MainDispatcherHolder((CoroutineDispatcher) ((Provider) this.source).get());
            case 5:
                return new SearchViewModelFactory((Map) ((Provider) this.source).get());
            case 6:
                return new GetOnGoingRefundDetailUseCase((OtpRepository) ((Provider) this.source).get());
            case 7:
                return new HomeRemoteDataSourceImpl((HomeRemoteService) ((Provider) this.source).get());
            case 8:
                return new EndpointUrlResolver((NetworkDebugConfig) ((Provider) this.source).get());
            case 9:
                return new SessionViewModelFactory((Map) ((Provider) this.source).get());
            case 10:
                return new MessagingSerializer((Json) ((Provider) this.source).get());
            case 11:
                return new SkipDialogViewModel((DonasiOnboardingTracker) ((Provider) this.source).get());
            default:
                ListenerRegistry listenerRegistry = ((ServiceModule) this.source).getUserProfileManager();
                // The registry is passed to checkNonNullProvidesReturn, and then the registry
                // itself is returned rather than anything that call gives back.
                CommonUtils.checkNonNullProvidesReturn(listenerRegistry);
                return listenerRegistry;
        }
    }
}
