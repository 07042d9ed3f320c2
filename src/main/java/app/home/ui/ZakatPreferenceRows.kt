package app.home.ui

import androidx.compose.runtime.Composable
import app.doa.FeedAction
import app.doa.ZakatItemViewModel

// The home feed rows of the zakat section (HomePage's addSectionItems), drawn through the zakat
// section composables.

/** Only for an item in ContentSetPreference: any other display state throws ClassCastException. */
@Composable
fun PreferenceSetContent(item: ZakatItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    val content = item.displayState as ZakatItemViewModel.DisplayState.ContentSetPreference
    ZakatSettingSection(item.id, item.title, content.monthName, content.zakatSetting, onUIEvent)
}

/** Only for an item in ContentUnsetPreference: any other display state throws ClassCastException. */
@Composable
fun PreferenceUnsetContent(item: ZakatItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    val content = item.displayState as ZakatItemViewModel.DisplayState.ContentUnsetPreference
    UnsetZakatSection(item.id, item.title, content.zakatSetting, onUIEvent)
}

/** Retry is addressed by the item's position in the feed. */
@Composable
fun PreferenceItemError(item: ZakatItemViewModel, onUIEvent: (FeedAction) -> Unit, index: Int) {
    ErrorSection(item.title) { onUIEvent(FeedAction.OnRetrySection(index)) }
}

@Composable
fun PreferenceItemLoading(item: ZakatItemViewModel) {
    LoadingSection(item.title)
}
