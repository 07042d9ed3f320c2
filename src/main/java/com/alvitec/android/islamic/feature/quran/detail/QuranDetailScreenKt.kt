/*
 * Hosts the Quran detail screen and owns its toolbar and list scroll state. It turns back presses,
 * scroll direction and near-end scrolling into actions sent through sendIntent, and it scrolls the
 * list when content changes. Each LaunchedEffect restarts when its key changes, then hands off to
 * one of this package's effects. The state and the derived flags go to QuranDetailContent inside
 * the theme.
 */
package com.alvitec.android.islamic.feature.quran.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import scroll.LoadMoreHandler
import scroll.isScrollingUp
import theme.KbplTheme as IslamicTheme

@Composable
fun QuranDetailScreen(state: QuranDetailState, sendIntent: (QuranDetailAction) -> Unit) {
  val toolbarState = rememberCollapsingToolbarScaffoldState()
  val listState = rememberLazyListState()
  val isScrollingUp = listState.isScrollingUp()
  val isBackPressed = remember { mutableStateOf(false) }
  // A back press only raises this flag, and the ayah scroll effect reads it and sends BackPressed.
  BackHandler { isBackPressed.value = true }
  val translationEnabled = remember(listState, isScrollingUp) {
    // Translation stays enabled while the user scrolls up, or when the first item is at the top of
    // the list.
    derivedStateOf { isScrollingUp || listState.firstVisibleItemIndex == 0 }
  }
  val scope = rememberCoroutineScope()
  val isBottomNavVisible = remember { mutableStateOf(true) }
  LoadMoreHandler(listState, 5) { sendIntent(QuranDetailAction.LoadMore) }
  LaunchedEffect(isScrollingUp) {
    QuranDetailFlagEffect(
        flag = isScrollingUp,
        onEvent = sendIntent
    )
  }
  LaunchedEffect(isBackPressed.value) {
    QuranDetailAyahScrollEffect(
        isBackPressed = isBackPressed,
        listState = listState,
        onEvent = sendIntent
    )
  }
  // Re-runs the toolbar expand and list jump whenever state.content changes.
  LaunchedEffect(state.content) {
    QuranDetailPageScrollEffect(
        toolbarState = toolbarState,
        listState = listState,
        state = state
    )
  }
  IslamicTheme {
    QuranDetailContent(state = state, listState = listState, scope = scope, isBackPressed = isBackPressed, isBottomNavVisible = isBottomNavVisible, toolbarState = toolbarState, sendIntent = sendIntent, translationEnabled = translationEnabled)
  }
}
