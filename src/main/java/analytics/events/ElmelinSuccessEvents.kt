package analytics.events

// The events of the auto top-up success screen, which ElmelinTracker sends with the common
// params plus screen_name.

private const val SUCCESS_SCREEN = "elmelin_success_screen"

object PlanLoaded : ElmelinTracker.ElmelinEvent {
    override val screenName: String
        get() = SUCCESS_SCREEN
    override val eventName: String
        get() = "Elmelin plan loaded"
}

object PlanDismissed : ElmelinTracker.ElmelinEvent {
    override val screenName: String
        get() = SUCCESS_SCREEN
    override val eventName: String
        get() = "Elmelin plan dismissed"
}

object OpenWalletClicked : ElmelinTracker.ElmelinEvent {
    override val screenName: String
        get() = SUCCESS_SCREEN
    override val eventName: String
        get() = "Elmelin open wallet clicked"
}
