package inbox.news

/**
 * An entry of the inbox news list: a campaign's news ([InboxNewsItem]) or the divider row at the
 * end of a list that has more pages.
 */
sealed interface WelsaTorUseCase

/** The row after the last loaded news while more pages can be loaded. */
data object NewsDivider : WelsaTorUseCase

/** The load-more row of the news list: the divider under the name the list screen uses. */
val LoadMoreEntry: WelsaTorUseCase = NewsDivider
