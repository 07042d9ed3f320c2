/*
 * A semantics block that gives the search lazy list a fixed test tag, which SearchScreen applies
 * to its list.
 */
package com.alvitec.android.search.feature

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal object ScreenSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "lazy_column_search_v3_page"
    }

}
