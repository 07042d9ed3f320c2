/*
 * The home data contract: one stream of templates per page type, suspend calls for each remote
 * request, and plain synchronous flag and lifecycle methods. fetchHome returns nothing, so callers
 * can only see what a fetch produced through observeHome or the other members.
 */
package app.home.repository

import app.home.DismissSectionResult
import app.home.HomeFavoriteCategory
import app.home.HomeImpact
import app.home.LoadState
import app.home.RewardPaResult
import app.home.TemplateResult
import app.network.result.ApiState
import com.alvitec.android.home.service.domain.model.HomeTemplate
import kotlinx.coroutines.flow.Flow
import page.PageType

/**
 * The home page's templates, sections and the home screen's stored flags. The Kotlin form of the
 * interface that [HomeRepositoryImpl] implements and the home use cases call.
 */
interface HomeRepository {
    fun observeHome(pageType: PageType): Flow<TemplateResult>
    suspend fun fetchHome(pageType: PageType)
    suspend fun getRewardPaStatus(): RewardPaResult
    suspend fun getDismissSectionStatus(): DismissSectionResult
    /**
     * This call and getHomeFavoriteCategory wrap their data in ApiState. The onSuccess and onError
     * helpers of the action package take those results apart.
     */
    suspend fun getHomeImpact(categoryId: String): ApiState<HomeImpact>
    suspend fun getHomeFavoriteCategory(url: String): ApiState<List<HomeFavoriteCategory>>
    suspend fun dismissSection(sectionId: String, isDismissed: Boolean): LoadState

    /**
     * The members from here to the end are not suspend functions, so an implementation has to
     * answer them without suspending.
     */
    fun isHidden(): Boolean
    fun resetHomeState()
    fun isCached(): Boolean
    fun hasMore(): Boolean
    fun isFavoriteLoaded(): Boolean
    fun clearFavorites()
    fun unsubscribe()
    fun isHomeStarted(): Boolean
    fun setHomeStarted(started: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun isSelected(): Boolean
    fun scheduleSync()
    fun isAvailable(): Boolean
    fun isEmpty(): Boolean
    fun refresh()
    fun isActive(): Boolean
    fun onStart()
    fun onStop()
    fun isConnected(): Boolean
    fun isDirty(): Boolean
    fun retry()
    fun subscribe()
}
