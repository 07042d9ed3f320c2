package app.di7

import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder
import app.help.network.HelpNetworkComponentHolder
import app.mimezo.api2.SearchRemoteDataSourceImpl
import app.search.domain.RemoteDataSource
import app.search.domain.SearchRepositoryImpl
import app.video.callback.SearchKeywordRepository
import remote.config.SearchParamsConfig
import search.api.SearchApi
import search.usecase.GetAutoCompleteKeywords
import search.usecase.GetSearch
import search.usecase.GetSearchCampaigns
import search.usecase.GetSearchFilters
import search.usecase.GetSearchHistory

/**
 * Holds the search data component that the search screen's feature component reads its use cases
 * from. It is built on the first read, from the network (search gateway), cache and core holders.
 */
object ComponentHolder {
    private val component = lazy {
        val searchApi = NetworkComponentHolder.networkComponent.getAnalytics().create(SearchApi::class.java)
        val keywordDao = HelpNetworkComponentHolder.cacheComponent.getUserRepository()
        SearchDataComponent(
            SearchRepositoryImpl(SearchRemoteDataSourceImpl(searchApi), SearchKeywordRepository(keywordDao)),
            SearchParamsConfig(CoreComponentHolder.coreComponent.remoteConfig())
        )
    }

    fun getComponentHolder(): InsuranceDependencies = component.value
}

/**
 * The search use cases over one remote data source, so that the search history they share is one.
 */
class SearchDataComponent(
    private val dataSource: RemoteDataSource,
    private val searchParamsConfig: SearchParamsConfig
) : InsuranceDependencies {
    override fun getPreferences() = GetSearch(dataSource)
    override fun getRepository() = GetSearchFilters(dataSource)
    override fun getPrimaryState() = searchParamsConfig
    override fun getFormatter() = GetSearchHistory(dataSource)
    override fun getNavigator() = GetSearchCampaigns(dataSource)
    override fun getEventSource() = GetAutoCompleteKeywords(dataSource)
}
