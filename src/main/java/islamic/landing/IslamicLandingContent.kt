/*
 * Draws the Islamic landing body: a collapsing header layer with a column on top that holds the
 * location header and a lazy list of landing items. The collapse fraction is read once and passed
 * to both the header layer and the screen header. The list's item builder is remembered, and it
 * reads the latest UI state only when the LazyColumn runs it.
 */
package islamic.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler
import source.IslamicLandingSource

@Composable
internal fun IslamicLandingContent(viewModelState: State<HomeUiState>,
                                   collapseFraction: State<Float>, islamicLandingFrom: IslamicLandingSource,
                                   onUiEvent: IslamicLandingUiEventHandler, scrollState: LazyListState) {
    Box(contentAlignment = Alignment.TopStart) {
        // Reading .value here makes this Box content recompose when the fraction changes; with the
        // screen's derivedStateOf it is only ever 0f or 1f.
        val collapseProgress = collapseFraction.value
        // custom header image when the default header is set, plain background otherwise
        if (viewModelState.value.headerImage.isDefault == true) {
            IslamicHeaderImage(
                contentType = IslamicHeaderContent.TOOLBAR,
                imageUrl = viewModelState.value.headerImage.customImageUrl,
                collapseQuotient = collapseProgress
            )
        } else {
            // Also reached when isDefault is null, because the check compares with == true.
            IslamicHeaderBackground(IslamicHeaderContent.TOOLBAR, collapseProgress)
        }

        // islamic landing
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top
        ) {
            IslamicLandingScreenHeader(
                uiState = viewModelState.value.location,
                islamicLandingFrom = islamicLandingFrom,
                collapseQuotient = collapseProgress,
                onUiEvent = onUiEvent
            )
            // Keyed on the State object and handler rather than the state's value, so the same
            // lambda survives state updates; it calls viewModelState.value itself each time
            // LazyColumn invokes it.
            val itemContent: LazyListScope.() -> Unit = remember(viewModelState, onUiEvent) {
                { islamicLandingItems(viewModelState.value, onUiEvent) }
            }
            LazyColumn(
                state = scrollState,
                content = itemContent
            )

        }
    }
}
