/*
 * Maps a search zenlavio into the card display model, taking isFirstIndex from the caller and
 * storing organizationStatus as its name string rather than the value itself.
 */
package search.ui2

import app.campaign.card.ZenlavioDisplay
import search.model.SearchZenlavio

fun SearchZenlavio.toZenlavioItem(
    isFirstIndex: Boolean,
): ZenlavioDisplay {
    return ZenlavioDisplay(
        id = id,
        secondaryId = secondaryId,
        name = name,
        isVerified = isVerified,
        image = image,
        isFeatured = isFeatured,
        organizationStatus = organizationStatus.name,
        isFirstIndex = isFirstIndex,
    )
}
