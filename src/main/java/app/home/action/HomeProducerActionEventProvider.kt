/*
 * Hands out HomeActionHandler instances through the DependencyProvider interface. The providers
 * are typed Provider<*>, so a value's type is checked only when get() casts it. Each value fills a
 * constructor slot by its position. The cast beside it, not the field's name, says which type the
 * provider must yield. For example, reminderActive must give a HomeStateUseCase and topUpDetail a
 * GetWalletSettings.
 */
package app.home.action

import analytics5.HomeEventTracker
import analytics5.IslamicCornerTracker
import analytics5.ZakatTracker
import app.common.resource.StringResources
import app.di10.DependencyProvider
import app.wallet.GetWalletSettings
import app.wallet.IsWalletEnabled
import home.reward.DeleteSavedHomeTemplateUseCase
import home.reward.HomeStateResolverUseCase
import home.reward.RefreshHomeUseCase
import home.reward.UnsupportedHomeUseCase
import home.usecase.HomeDataStateMapper
import home.usecase.HomeStateUseCase
import home.usecase.SetHomeStartFlag
import home.usecase.SetPrayerStartFlag
import islamic.location.IslamicLocationListener
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import labels.LabelFormatter
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import personalization.domain.CancelZakat

/**
 * HomeComponent's provider of the home action handler: every get() reads the twenty-two providers
 * and builds a new HomeActionHandler, in the order of its constructor.
 */
class HomeProducerActionEventProvider(
    private val reminderActive: Provider<*>,
    private val setReminderActive: Provider<*>,
    private val walletInfoNeverShown: Provider<*>,
    private val islamicCoachMark: Provider<*>,
    private val setPrayerReminder: Provider<*>,
    private val deleteSavedTemplate: Provider<*>,
    private val dismissSectionStatus: Provider<*>,
    private val ioDispatcher: Provider<*>,
    private val labelFormatter: Provider<*>,
    private val topUpDetail: Provider<*>,
    private val requestDismissSection: Provider<*>,
    private val blockMimezo: Provider<*>,
    private val homeCoachMark: Provider<*>,
    private val trackPrayLocation: Provider<*>,
    private val resources: Provider<*>,
    private val trackZakat: Provider<*>,
    private val reportMimezo: Provider<*>,
    private val deleteMimezo: Provider<*>,
    private val cancelZakat: Provider<*>,
    private val trackIslamic: Provider<*>,
    private val trackHome: Provider<*>,
    private val postAmin: Provider<*>,
) : DependencyProvider<HomeActionHandler> {
    /**
     * Every call invokes each provider's get() again. Whether two handlers share a dependency
     * therefore depends on how that provider is scoped. Arguments are evaluated left to right, so
     * the first provider that yields a value of another type, or null, fails its cast here. The
     * error names that slot, and the later providers are never read. Reordering these lines
     * without reordering the constructor's parameters breaks the handler in the same way.
     */
    override fun get(): HomeActionHandler = HomeActionHandler(
        reminderActive.get() as HomeStateUseCase,
        setReminderActive.get() as SetHomeStartFlag,
        walletInfoNeverShown.get() as IsWalletEnabled,
        islamicCoachMark.get() as HomeDataStateMapper,
        setPrayerReminder.get() as SetPrayerStartFlag,
        deleteSavedTemplate.get() as DeleteSavedHomeTemplateUseCase,
        dismissSectionStatus.get() as RefreshHomeUseCase,
        ioDispatcher.get() as CoroutineDispatcher,
        labelFormatter.get() as LabelFormatter,
        topUpDetail.get() as GetWalletSettings,
        requestDismissSection.get() as UnsupportedHomeUseCase,
        blockMimezo.get() as BlockMimezoFromUser,
        homeCoachMark.get() as HomeStateResolverUseCase,
        trackPrayLocation.get() as IslamicLocationListener,
        resources.get() as StringResources,
        trackZakat.get() as ZakatTracker,
        reportMimezo.get() as ReportMimezoInteractor,
        deleteMimezo.get() as DeleteMimezo,
        cancelZakat.get() as CancelZakat,
        trackIslamic.get() as IslamicCornerTracker,
        trackHome.get() as HomeEventTracker,
        postAmin.get() as PostAamiinInteractor,
    )
}
