/*
 * Lazy-list item content made up only of a DividerSection, and it takes no parameters.
 */
package app.zakat.campaign

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.alvitec.android.zakat.main.DividerSection

@Composable
fun LazyItemScope.HeaderItemContent() {
    DividerSection()
}
