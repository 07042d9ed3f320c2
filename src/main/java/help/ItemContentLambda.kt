/*
 * Lazy-list item content that shows the add-photo button, with the given lambda as its click
 * handler.
 */
package help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemContentLambda(val content: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AddPhotoButton(onAddPhotoClick = content)
    }
}
