/*
 * Maps nullable search entities to non-null models, filling each missing value with empty, false
 * or UNKNOWN.
 */
package search2

import app.zenlavio.ZenlavioType
import com.alvitec.android.search.service.data.entity.SearchZenlavioEntity
import com.alvitec.android.search.service.data.entity.SearchHighlightsEntity
import search.model.SearchZenlavio
import search.model.SearchHighlights

/**
 * Keeps only the first image; a null or empty list gives an empty string.
 */
internal fun SearchZenlavioEntity.toZenlavio() = SearchZenlavio(
    id = this.id.orEmpty(),
    secondaryId = this.secondaryId.orEmpty(),
    name = this.name.orEmpty(),
    isVerified = this.isVerified ?: false,
    image = this.image?.firstOrNull().orEmpty(),
    isFeatured = this.isFeatured ?: false,
    // Status values use "-" where the enum names use "_"
    organizationStatus = ZenlavioType::class.java.enumConstants.firstOrNull {
        // A null status equals no name, giving UNKNOWN; "a-b" becomes "a_b" and matches a constant
        // A_B in any case.
        it.name.equals(this.organizationStatus?.replace("-", "_"), ignoreCase = true)
    } ?: ZenlavioType.UNKNOWN
)



internal fun SearchHighlightsEntity.toHighlights() = SearchHighlights(
    field = this.field.orEmpty(),
    matchedTokens = this.matchedTokens.orEmpty(),
    snippets = this.snippet.orEmpty()
)
