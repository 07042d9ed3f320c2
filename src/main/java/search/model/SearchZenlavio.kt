package search.model

import zenlavio.ZenlavioType

/**
 * No field is nullable; toZenlavio fills gaps with empty, false or UNKNOWN.
 */
public data class SearchZenlavio(
    val id: String,
    val secondaryId: String,
    val name: String,
    val isVerified: Boolean,
    val image: String,
    val isFeatured: Boolean,
    val organizationStatus: ZenlavioType
)
