package search.ui2

import androidx.compose.foundation.lazy.LazyListScope

// Three placeholder rows shown while the campaigns load.
internal val LazyColumnItemsLambda: LazyListScope.() -> Unit = {
    items(3) {
        // Always three rows, regardless of how many campaigns arrive.
        CampaignListSkeleton()
    }
}
