/*
 * Lazy-list item content made up only of an ItemSection, and it takes no parameters.
 */
package app.zakat.campaign

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alvitec.android.zakat.main.ItemSection

@Composable
fun LazyItemScope.MenuItemContent() {
    ItemSection()
}
