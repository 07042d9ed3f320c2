package search.model

import zenlavio.ZenlavioType

/**
 * id is a String here, unlike the Int id of Search.Campaign.Document.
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
