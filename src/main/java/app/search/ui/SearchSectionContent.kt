package app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LocalColors
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.alvitec.android.search.R
import com.alvitec.android.search.feature.SearchActionHandler
import ui.theme2.ColorTokens

// Sticky header with the campaign / zenlavio result tabs.
internal fun searchCampaignTab(actionHandler: SearchActionHandler): @Composable LazyItemScope.() -> Unit = {
    val tabsState = remember { mutableIntStateOf(0) }
    val tabs = listOf(
        stringResource(R.string.search_result_campaign_title),
        stringResource(R.string.search_result_zenlavio_title)
    )

   val otherTab: @Composable () -> Unit = {
        TabRowContent(
            tabs = tabs,
            onTabClick = { index ->
                tabsState.intValue = index
                actionHandler.onTabClicked(index)
            },
            pagerState = tabsState
        )
    }

    TabRow(
        selectedTabIndex = tabsState.intValue,
        backgroundColor = LocalColors.current.surface,
        contentColor = ColorTokens.tabContent,
        tabs = otherTab
    )
}

// Hands the scaffold padding on to the given content.
internal fun paddedContent(content: @Composable (PaddingValues) -> Unit): @Composable (PaddingValues) -> Unit =
    { paddingValues -> content(paddingValues) }
