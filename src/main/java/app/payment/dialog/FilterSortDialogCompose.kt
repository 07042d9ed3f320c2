package app.payment.dialog

/** The filter and sort sheet's UI events, which [UiEventHandler] turns into view-model intents. */
object FilterSortDialogCompose {
    sealed interface FilterEvent {
        data object OnFilterApply : FilterEvent

        data class OnFilterClick(val filter: String) : FilterEvent

        data class OnSortClick(val sort: String) : FilterEvent

        data object OnRetry : FilterEvent
    }
}
