/*
 * Turns remote home-screen responses into domain models and passes single flags through to a local
 * store. Each remote call returns a NetworkResult, and a `when` maps it to ApiState, a
 * Success/Failed result or LoadState. Missing fields become empty strings, zero, false or a
 * fallback enum entry. Enum fields are read by swapping hyphens for underscores and matching entry
 * names exactly. The local-store members come in pairs, a reader and a writer that touch the same
 * stored flag.
 */
package app.home.repository

import app.clock2.TimeProvider
import app.hometemplate.Countable
import app.home.remote.RemoteService
import app.home2.toMenuItem
import page.PageType
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.home.DismissSection
import app.home.DismissSectionResult
import app.home.DismissableContent
import app.home.HeaderCardData
import app.home.HomeFavoriteCategory
import app.home.HomeImpact
import app.home.HomeSectionType
import app.home.ContentType
import app.home.ImageContent
import app.home.MenuItem2
import app.home.NewsContent
import app.home.RewardPaResult
import app.home.RewardPaStatus
import app.home.LoadState
import app.home.TemplateResult
import home.local.HomeTemplateStore
import com.alvitec.android.home.service.domain.model.HomeTemplate
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class HomeRepositoryImpl(
    private val remoteDataSource: RemoteService,
    internal val localDataSource: HomeTemplateStore,
    internal val timeProvider: TimeProvider,
    internal val homeRepositoryConfig: Countable
) : HomeRepository {
    /**
     * Fresh cached templates, else the network's, else stale cached ones, else Error (see
     * [homeTemplateFlow]).
     */
    override fun observeHome(pageType: PageType): Flow<TemplateResult> = flow { homeTemplateFlow(this, pageType) }

    /**
     * Makes no network call. It only drops the stored templates for this page type.
     */
    override suspend fun fetchHome(pageType: PageType) {
        localDataSource.removeTemplates(pageType)
    }

    /**
     * Builds the template list from the remote update call. It is internal, so code in the same
     * module can call it. Each response item becomes one HomeTemplate. A null string becomes
     * empty, and an unmatched enum name falls back to UNKNOWN (PRIMARY for the header button
     * type).
     */
    internal suspend fun getNetworkHomeTemplate(pageType: PageType): ApiState<List<HomeTemplate>> {
        // The enum constant's name, not a display value, is the key the remote service receives.
        return when (val response = remoteDataSource.update(pageType.name)) {
            is NetworkResult.Success.WithData -> {
                val data = response.value.map {
                    // Enum matching example: a sectionType of "a-b" is compared as "a_b" against
                    // each entry name, case-sensitively. A null or unmatched value gives
                    // HomeSectionType.UNKNOWN. The same rule applies to content, card and button
                    // types.
                    HomeTemplate(
                        id = it.id.orEmpty(),
                        title = it.title.orEmpty(),
                        subtitle = it.subtitle.orEmpty(),
                        sectionType = HomeSectionType.entries.firstOrNull { type ->
                            type.name == it.sectionType?.replace(
                                "-",
                                "_"
                            )
                        } ?: HomeSectionType.UNKNOWN,
                        content = it.content?.let { content ->
                            HomeTemplate.Content(
                                type = ContentType.entries.firstOrNull { type ->
                                    type.name == content.type?.replace(
                                        "-",
                                        "_"
                                    )
                                } ?: ContentType.UNKNOWN,
                                urlData = content.urlData.orEmpty(),
                                urlLoadMoreData = content.urlLoadMoreData.orEmpty(),
                                dismissableImages =
                                    content.dismissableImages?.map { dismissableImage ->
                                        DismissableContent(
                                            title = dismissableImage.title.orEmpty(),
                                            image = dismissableImage.url.orEmpty(),
                                            deeplink = dismissableImage.urlTo.orEmpty()
                                        )
                                    }.orEmpty(),
                                images = content.images?.map { image ->
                                    ImageContent(
                                        image = image.url.orEmpty(),
                                        deeplink = image.deeplink.orEmpty()
                                    )
                                }.orEmpty(),
                                // At most eight menus; the eighth turns into "other" when more exist
                                menus = content.menus?.take(8)?.mapIndexed { index, menu ->
                                    menu.toMenuItem(
                                        if (index == 7 && content.menus.size > 8) {
                                            // Example: with 10 menus, indexes 0–6 are PRODUCT,
                                            // index 7 is OTHER and the last two are dropped. With
                                            // exactly 8 menus, all eight stay PRODUCT.
                                            MenuItem2.MenuType.OTHER
                                        } else {
                                            // This also covers every menu when the list has 8 or
                                            // fewer entries.
                                            MenuItem2.MenuType.PRODUCT
                                        }
                                    )
                                }.orEmpty(),
                                news = content.news?.map { news ->
                                    NewsContent(
                                        campaignId = news.campaignId ?: 0,
                                        image = news.image.orEmpty(),
                                        title = news.title.orEmpty(),
                                        body = news.body.orEmpty(),
                                        url = news.url.orEmpty()
                                    )
                                }.orEmpty(),
                                headerCards = content.headerCards?.map { headerCard ->
                                    HeaderCardData(
                                        cardType = HeaderCardData.CardType.entries.firstOrNull { type ->
                                            type.name == headerCard.cardName?.replace("-", "_")
                                        } ?: HeaderCardData.CardType.UNKNOWN,
                                        backgroundColor = headerCard.backgroundColor.orEmpty(),
                                        backgroundImage = headerCard.backgroundImage.orEmpty(),
                                        title = headerCard.title.orEmpty(),
                                        titleColor = headerCard.titleColor.orEmpty(),
                                        description = headerCard.description.orEmpty(),
                                        buttonType = HeaderCardData.ButtonType.entries.firstOrNull { type ->
                                            type.name == headerCard.buttonType?.replace("-", "_")
                                        } ?: HeaderCardData.ButtonType.PRIMARY,
                                        buttonColor = headerCard.buttonColor.orEmpty(),
                                        buttonText = headerCard.buttonText.orEmpty(),
                                        buttonUrl = headerCard.url.orEmpty()
                                    )
                                }.orEmpty()
                            )
                        } ?: HomeTemplate.Content(
                            type = ContentType.UNKNOWN,
                            images = emptyList(),
                            menus = emptyList(),
                            urlData = "",
                            urlLoadMoreData = "",
                            dismissableImages = emptyList(),
                            news = emptyList(),
                            headerCards = emptyList()
                        )
                    )
                }

                // A null `content` still gives a HomeTemplate, with UNKNOWN type, empty strings
                // and empty lists, so callers never see a null content.
                ApiState.SuccessState.DataState(data)
            }

            is ErrorNetworkResult -> {
                // The error result is turned into ApiState by the shared toErrorState helper.
                response.toErrorState()
            }

            is NetworkResult.Success.EmptyData -> {
                // An empty response is reported as a successful empty list, not through
                // toEmptyState as getHomeImpact and getHomeFavoriteCategory do.
                ApiState.SuccessState.DataState(emptyList())
            }
        }
    }

    /**
     * From here on, each member only forwards to the local store's flag of the same meaning (for
     * example the Saling Jaga tab click, the feed overlay or a menu coachmark).
     */
    override fun isHidden(): Boolean = localDataSource.isIslamicLandingSettingCoachmarkClosed()

    /**
     * Writes the flag that isHidden reads, isIslamicLandingSettingCoachmarkClosed.
     */
    override fun resetHomeState() {
        localDataSource.closeIslamicLandingSettingCoachmark()
    }

    /**
     * Reads the flag that unsubscribe sets.
     */
    override fun isCached(): Boolean = localDataSource.isSalingjagaTabMenuClicked()

    /**
     * Reads the flag that clearFavorites sets.
     */
    override fun hasMore(): Boolean = localDataSource.isSalingjagaRewardPaTabMenuCoachmarkShown()

    /**
     * Reads the flag that retry sets.
     */
    override fun isFavoriteLoaded(): Boolean = localDataSource.isFeedTabMenuCoachmarkShown()

    /**
     * Sets the flag that hasMore reads. Despite its name, it never clears anything.
     */
    override fun clearFavorites() {
        localDataSource.saveSalingjagaRewardPaTabMenuCoachmarkShown()
    }

    /**
     * Sets the flag that isCached reads.
     */
    override fun unsubscribe() {
        localDataSource.saveSalingjagaTabMenuClicked()
    }

    /**
     * Reads the same store value that setHomeStarted writes.
     */
    override fun isHomeStarted(): Boolean = localDataSource.isIslamicPrayerTimeReminderEnabled()

    /**
     * The argument is passed straight through, so false turns the stored value off.
     */
    override fun setHomeStarted(started: Boolean) {
        localDataSource.setIslamicPrayerTimeReminderEnabled(started)
    }

    /**
     * Writes the value that isConnected reads back. The argument goes through unchanged.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        localDataSource.setSalingjagaRewardPaCoachmarkMustShow(isRefreshing)
    }

    /**
     * Reads the flag that onStart closes.
     */
    override fun isSelected(): Boolean = localDataSource.isHomeProductMenuCoachmarkClosed()

    /**
     * Sets the flag that isEmpty reads.
     */
    override fun scheduleSync() {
        localDataSource.saveFeedOverlayShown()
    }

    /**
     * Reads the flag that onStop sets.
     */
    override fun isAvailable(): Boolean = localDataSource.isSalingjagaTabMenuCoachmarkShown()

    /**
     * Reads the flag that scheduleSync sets.
     */
    override fun isEmpty(): Boolean = localDataSource.isFeedOverlayShown()

    /**
     * Closes the coachmark whose state isActive reads.
     */
    override fun refresh() {
        localDataSource.closeHomeDonationCoachmark()
    }

    override fun isActive(): Boolean = localDataSource.isHomeDonationCoachmarkClosed()

    /**
     * Sets the state that isSelected reads.
     */
    override fun onStart() {
        localDataSource.closeHomeProductMenuCoachmark()
    }

    /**
     * Sets the flag that isAvailable reads.
     */
    override fun onStop() {
        localDataSource.saveSalingjagaTabMenuCoachmarkShown()
    }

    /**
     * Reads the value written by setRefreshing.
     */
    override fun isConnected(): Boolean = localDataSource.isSalingjagaRewardPaCoachmarkMustShow()

    /**
     * Reads the flag that subscribe sets.
     */
    override fun isDirty(): Boolean = localDataSource.isFeedTabMenuClicked()

    /**
     * Sets the flag that isFavoriteLoaded reads.
     */
    override fun retry() {
        localDataSource.saveFeedTabMenuCoachmarkShown()
    }

    /**
     * Sets the flag that isDirty reads.
     */
    override fun subscribe() {
        localDataSource.saveFeedTabMenuClicked()
    }

    override suspend fun getRewardPaStatus(): RewardPaResult {
        return when (val response = remoteDataSource.fetch()) {
            is NetworkResult.Success.WithData -> {
                // Only the first item of the response list is used, and any others are ignored. A
                // null value counts as false.
                val data = response.value.first().let {
                    RewardPaStatus(
                        value = it.value ?: false
                    )
                }
                // Returns Success even when the stored value is false. Only the transport outcome
                // decides Success or Failed.
                RewardPaResult.Success(data)
            }

            is ErrorNetworkResult,
            is NetworkResult.Success.EmptyData -> {
                // An error and an empty response give the same Failed, so callers cannot tell them
                // apart.
                RewardPaResult.Failed
            }
        }
    }

    override suspend fun getDismissSectionStatus(): DismissSectionResult {
        return when (val response = remoteDataSource.submit()) {
            is NetworkResult.Success.WithData -> {
                // Only the first returned section is mapped. Missing strings become empty, and
                // missing booleans become false.
                val data = response.value.first().let {
                    DismissSection(
                        sectionId = it.sectionId.orEmpty(),
                        sectionType = it.sectionType.orEmpty(),
                        sectionName = it.sectionName.orEmpty(),
                        sectionTitle = it.sectionTitle.orEmpty(),
                        sectionSubtitle = it.sectionSubtitle.orEmpty(),
                        lastTimeDismissed = it.lastTimeDismissed.orEmpty(),
                        sectionActive = it.sectionActive ?: false,
                        isDismissed = it.isDismissed ?: false
                    )
                }

                DismissSectionResult.Success(data)
            }

            is NetworkResult.Success.EmptyData,
            is ErrorNetworkResult -> {
                // As with getRewardPaStatus, an empty response and an error both give Failed.
                DismissSectionResult.Failed
            }
        }
    }

    /**
     * The category id goes to the remote remove call, and the first item becomes the HomeImpact.
     */
    override suspend fun getHomeImpact(categoryId: String): ApiState<HomeImpact> {
        return when (val response = remoteDataSource.remove(categoryId)) {
            is NetworkResult.Success.WithData -> {
                // An unmatched or null impactType falls back to ZERO_DONATION. A missing cta
                // object leaves both CTA fields empty.
                val data = response.value.first().let {
                    HomeImpact(
                        imageUrl = it.image.orEmpty(),
                        header = it.header.orEmpty(),
                        body = it.body.orEmpty(),
                        impactType = HomeImpact.ImpactType.entries.firstOrNull { type ->
                            type.name == it.impactType?.replace("-", "_")
                        } ?: HomeImpact.ImpactType.ZERO_DONATION,
                        ctaTitle = it.cta?.title.orEmpty(),
                        ctaDeeplink = it.cta?.deeplink.orEmpty(),
                        backgroundColor = it.backgroundColor.orEmpty(),
                        textColor = it.textColor.orEmpty()
                    )
                }
                ApiState.SuccessState.DataState(data)
            }

            is ErrorNetworkResult -> {
                response.toErrorState()
            }

            is NetworkResult.Success.EmptyData -> {
                // Unlike getNetworkHomeTemplate, an empty response here becomes an empty state
                // rather than a success.
                response.toEmptyState()
            }
        }
    }

    override suspend fun getHomeFavoriteCategory(url: String): ApiState<List<HomeFavoriteCategory>> {
        return when (val response = remoteDataSource.sync(url)) {
            is NetworkResult.Success.WithData -> {
                // Every returned category is kept in server order. A null id is stored as 0.
                val data = response.value.map { category ->
                    HomeFavoriteCategory(
                        id = category.id ?: 0,
                        title = category.title.orEmpty(),
                        imagePng = category.imagePng.orEmpty(),
                        campaignUrl = category.campaignUrl.orEmpty(),
                        // Category id 0 stands for the "other" entry
                        type = when (category.id) {
                            // `when` checks the raw id, not the defaulted one. So an item with a
                            // null id is stored with id 0 but typed FAVORITE, and only an explicit
                            // 0 gives OTHER.
                            0 -> HomeFavoriteCategory.CategoryType.OTHER
                            else -> HomeFavoriteCategory.CategoryType.FAVORITE
                        }
                    )
                }
                // The list is returned as is, with no sorting or removal of duplicates.
                ApiState.SuccessState.DataState(data)
            }

            is ErrorNetworkResult -> {
                response.toErrorState()
            }

            is NetworkResult.Success.EmptyData -> {
                // An empty response is mapped through toEmptyState, not to an empty list.
                response.toEmptyState()
            }
        }
    }

    /**
     * Sends the section id and the dismissed flag to the remote upload call. Only the result's
     * type is checked, and any body is ignored.
     */
    override suspend fun dismissSection(sectionId: String, isDismissed: Boolean): LoadState {
        return when (val response = remoteDataSource.upload(sectionId, isDismissed)) {
            is NetworkResult.Success -> {
                // Both success with data and success with no data count as success here.
                LoadState.SuccessState.INSTANCE
            }

            is ErrorNetworkResult -> {
                // Every error result maps to the same failed state, with no error details kept.
                LoadState.FailedState.INSTANCE
            }
        }
    }
}
