/*
 * Builds lazy-item content that shows a titled error-style empty state whose action forwards
 * events to onSelect.
 */
package app.evsaza.pof

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.ErrorStates
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel
import com.alvitec.kbpl.R

internal fun EmptyStateContent(
    onSelect: (EvsaZaPOFViewModel.Event) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    ErrorStates.ErrorStateWithTitle(
        icon = R.drawable.empty_state_error,
        action = { EmptyStateAction(onSelect) }
    )
}
