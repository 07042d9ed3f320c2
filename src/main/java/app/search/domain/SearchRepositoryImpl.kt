/*
 * Connects the search screen's keyword cache and the remote search API to the app's own models.
 * Recent keywords are read, removed, cleared and saved through the cache data source, converting
 * between cache entities and SearchLastKeyword. Recommendation and search calls return a
 * NetworkResult, which becomes an ApiState: a data response is mapped from its first list element,
 * while empty and error results go through toEmptyState and toErrorState. The search mapping
 * replaces null fields with defaults and resolves string codes to enum constants with fallback
 * values, so partial payloads still produce a complete Search.
 */
package app.search.domain

import app.cache.entity.CacheSearchLastKeywordEntity
import app.campaign.model2.VerificationStatus
import app.campaign.mapper.toModel
import app.zenlavio.ZenlavioType
import app.format.Formats
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.mimezo.api2.MimezoRepository
import app.video.callback.VideoListCallbacks
import com.alvitec.android.search.service.data.entity.SearchEntity
import com.alvitec.android.search.service.domain.model.SearchCategories
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.commonmodel.CampaignType
import search.model.Search
import search.model.SearchLastKeyword
import search.model.SearchRecommendation
import search2.toZenlavio
import search2.toHighlights
import java.util.Locale

/**
 * Keeps no state of its own beyond the two injected data sources, so every call reads from or
 * writes to one of them directly.
 */
class SearchRepositoryImpl(
  private val remoteDataSource: MimezoRepository,
  private val cacheDataSource: VideoListCallbacks
) : RemoteDataSource {
  /**
   * Copies each cached item's id and keyword into a new list in the order getItems returns them;
   * an empty cache gives an empty list.
   */
  override fun getCachedKeywords(): List<SearchLastKeyword> {
    val listKeywords = ArrayList<SearchLastKeyword>()
    cacheDataSource.getItems().forEach {
      listKeywords.add(
        SearchLastKeyword(
          it.id,
          it.keyword
        )
      )
    }
    return listKeywords
  }

  /**
   * Forwards the id unchanged to the cache data source's onItemSelected; nothing here checks that
   * the id exists.
   */
  override fun deleteKeyword(id: Int) {
    return cacheDataSource.onItemSelected(id)
  }

  /**
   * Forwards to clearSelection on the cache data source with no arguments.
   */
  override fun clearCache() {
    return cacheDataSource.clearSelection()
  }

  override suspend fun getSearchRecommendation(
    orgId: String,
    keyword: String
  ): ApiState<SearchRecommendation> {

    // The when has one branch per result kind: data is mapped, empty data becomes an empty state,
    // and any ErrorNetworkResult becomes an error state.
    return when (val response = remoteDataSource.getSearchRecommendation(orgId, keyword)) {
      is NetworkResult.Success.WithData -> {
        // Only the first element of the response list is mapped. A null keyword, category,
        // campaign or zenlavio section becomes an empty list.
        ApiState.SuccessState.DataState(
          SearchRecommendation(
            response.value.first().keyword ?: listOf(),
            response.value.first().category?.map {
              // Each null category field is replaced with an empty string, so SearchCategories
              // never receives a null.
              SearchCategories(
                it.id ?: "",
                it.name ?: "",
                it.imageUrl ?: "",
                it.metaDescription ?: "",
                it.slug ?: ""
              )
            } ?: listOf(),
            response.value.first().campaign?.map {
              // An amount is formatted only when present, so a null donationReceived or
              // remainingFund gives an empty string rather than a formatted zero.
              it.toModel(
                donationReceivedFormatted = it.donationReceived?.let { amount -> Formats.formatCurrency(amount) } ?: "",
                remainingFundFormatted = it.remainingFund?.let { amount -> Formats.formatCurrency(amount) } ?: ""
              )
            } ?: listOf(),
            response.value.first().zenlavio?.map {
              // Each zenlavio entry is converted with the toZenlavio extension.
              it.toZenlavio()
            } ?: listOf()
          ), ""
        )
      }
      is NetworkResult.Success.EmptyData -> response.toEmptyState()
      is ErrorNetworkResult -> response.toErrorState()
    }
  }

  override suspend fun search(
    accessToken: String,
    searchQuery: String,
    page: Int,
    limit: Int,
    userId: Int,
    orderBy: String,
    sortBy: String,
    type: String,
    zenlavioType: String,
    province: String,
    city: String
  ): ApiState<Search> {
    // The arguments go on to the remote data source in the same order.
    val networkResult = remoteDataSource.search(
      accessToken, searchQuery, page, limit, userId, orderBy, sortBy, type, zenlavioType, province, city
    )

    // Uses the same three-way mapping as getSearchRecommendation.
    return when (networkResult) {
      is NetworkResult.Success.WithData -> {
        // Only the first element of the result list is mapped, and any later elements are ignored.
        ApiState.SuccessState.DataState(
          mapToSearchResponse(networkResult.value.first()), ""
        )
      }
      is NetworkResult.Success.EmptyData -> networkResult.toEmptyState()
      is ErrorNetworkResult -> networkResult.toErrorState()
    }
  }

  /**
   * Null fields become 0, "", false or an empty list, and null hits or highlights are skipped, so a
   * missing field never fails the mapping.
   * isFeatured is true only when the value is exactly 1. Only the first image is kept. Hyphens
   * become underscores before the enum lookups, so "a-b" is matched against a constant named a_b.
   */
  private fun mapToSearchResponse(it: SearchEntity): Search = Search(
    Search.SearchCampaignResults(
      it.campaigns?.hits?.mapNotNull { campaign -> campaign?.document }?.map { campaignDocument ->
        Search.SearchCampaignResults.CampaignDocument(
          campaignDocument.id ?: 0,
          campaignDocument.userId ?: 0,
          mapToCampaignType(campaignDocument.campaignType?.replace("-", "_")),
          campaignDocument.zenlavio ?: "",
          campaignDocument.zenlavioBadge ?: "",
          campaignDocument.zenlavioIsVerified ?: false,
          campaignDocument.zenlavioType ?: "",
          campaignDocument.campaignTypes?.mapNotNull { campaignType ->
            CampaignType.entries.firstOrNull {
              // The id is uppercased with Locale.ROOT, so the match does not depend on the device
              // locale. For example, "regular" becomes "REGULAR" and matches that constant. Unlike
              // the single campaignType field, hyphens are not replaced here. Null entries and ids
              // that match no constant are dropped by mapNotNull instead of defaulting.
              it.name == campaignType?.campaignTypeId?.uppercase(
                Locale.ROOT
              )
            }
          } ?: listOf(),
          campaignDocument.categoryName ?: "",
          campaignDocument.customFbPixel ?: "",
          campaignDocument.daysRemaining ?: 0,
          campaignDocument.donationPercentage ?: 0.0,
          campaignDocument.donationReceived ?: 0L,
          campaignDocument.remainingFund ?: 0L,
          campaignDocument.donationTarget ?: 0L,
          campaignDocument.expired ?: 0L,
          campaignDocument.image?.firstOrNull() ?: "",
          campaignDocument.isFeatured == 1,
          campaignDocument.isForeverRunning ?: false,
          campaignDocument.isOpenGoal ?: false,
          campaignDocument.launched ?: 0,
          campaignDocument.name ?: "",
          mapToZenlavioType(campaignDocument.organizationStatus?.replace("-", "_")),
          campaignDocument.parentProjectId ?: 0,
          campaignDocument.projectCategoriesId ?: 0,
          campaignDocument.requestUserData ?: false,
          campaignDocument.shortUrl ?: "",
          campaignDocument.title ?: "",
          mapToVerificationStatus(campaignDocument.verificationStatus?.replace("-", "_"))
        )
      } ?: listOf(),
      it.campaigns?.hits?.map { it?.highlights }?.flatMap {
        // Highlights from every hit are flattened into one list, so it does not line up index by
        // index with the documents. A hit whose document is null is skipped above, but its
        // highlights still appear here, and a hit with null highlights adds nothing.
        it?.mapNotNull { it?.toHighlights() } ?: listOf()
      } ?: listOf(),
      it.campaigns?.found ?: 0
    ),
    Search.SearchZenlavioResults(
      it.campaigners?.hits?.mapNotNull { it?.document }?.map { it.toZenlavio() } ?: listOf(),
      it.campaigners?.hits?.map { it?.highlights }?.flatMap { it?.mapNotNull { it?.toHighlights() } ?: listOf() }
        ?: listOf(),
      it.campaigners?.found ?: 0
    )
  )

  // Looks up the enum constant by name, falling back to REGULAR when nothing matches.
  private fun mapToCampaignType(value: String?): CampaignType =
    CampaignType::class.java.enumConstants.firstOrNull { it.name == value } ?: CampaignType.REGULAR

  // Looks up the enum constant by name, falling back to UNKNOWN when nothing matches.
  private fun mapToZenlavioType(value: String?): ZenlavioType =
    ZenlavioType::class.java.enumConstants.firstOrNull { it.name == value } ?: ZenlavioType.UNKNOWN

  // Looks up the enum constant by name, falling back to UNKNOWN when nothing matches.
  private fun mapToVerificationStatus(value: String?): VerificationStatus =
    VerificationStatus::class.java.enumConstants.firstOrNull { it.name == value } ?: VerificationStatus.UNKNOWN

  /**
   * Every entity is created with id 0, so any id on the incoming keywords is discarded and only
   * the keyword text is kept.
   */
  override fun saveKeywords(keywords: List<SearchLastKeyword>) {
    val cacheData = keywords.map {
      CacheSearchLastKeywordEntity(
        id = 0,
        keyword = it.keyword
      )
    }
    // The mapped list is wrapped in a new ArrayList before it is passed to submitItems.
    cacheDataSource.submitItems(ArrayList(cacheData))
  }
}
