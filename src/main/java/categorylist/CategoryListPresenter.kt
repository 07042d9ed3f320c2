package categorylist

import analytics5.ManageCategoryTracker
import app.di10.DependencyProvider
import campaign.interactor.GetCampaignListUseCase
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import personalization.domain.SaveFavoriteCategories

/**
 * HomeComponent's view-model provider for the category list: every get() reads the four providers
 * and builds a new ManageCategoryViewModel, in the order of its constructor.
 */
class CategoryListPresenter(
    private val categoriesProvider: Provider<*>,
    private val saveFavoriteProvider: Provider<*>,
    private val trackerProvider: Provider<*>,
    private val ioDispatcherProvider: Provider<*>,
) : DependencyProvider<ManageCategoryViewModel> {
    override fun get(): ManageCategoryViewModel = ManageCategoryViewModel(
        categoriesProvider.get() as GetCampaignListUseCase,
        saveFavoriteProvider.get() as SaveFavoriteCategories,
        trackerProvider.get() as ManageCategoryTracker,
        ioDispatcherProvider.get() as CoroutineDispatcher,
    )
}
