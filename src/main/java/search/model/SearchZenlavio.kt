package search.model

import app.zenlavio.ZenlavioType

/**
 * id is a String here, unlike the Int id of Search.SearchCampaignResults.CampaignDocument.
 * No field is nullable; toZenlavio fills gaps with empty, false or UNKNOWN.
 */
data class SearchZenlavio(
    val id: String,
    val secondaryId: String,
    val name: String,
    val isVerified: Boolean,
    val image: String,
    val isFeatured: Boolean,
    val organizationStatus: ZenlavioType
)
