package inbox.ui2

import androidx.compose.foundation.lazy.LazyListScope

// Ten placeholder rows shown while the news list loads.
internal object LoadingPlaceholderList : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The row count is fixed, whatever number of items later arrives.
        scope.items(10, itemContent = InboxLambdas.skeletonItemsContent)
    }
}
