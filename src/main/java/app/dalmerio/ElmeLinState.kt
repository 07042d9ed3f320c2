package app.dalmerio

/**
 * The sheet shown once an auto donation is set up (built by CreateSuccessDisplay): a top-up prompt
 * when the balance is short, or a summary of the active schedule with the auto top-up card.
 */
sealed class ElmeLinState {
    abstract val title: String
    abstract val description: String

    /** The auto top-up card shows only on an active schedule that offers it. */
    val isElmeLinVisible: Boolean
        get() = this is ActiveTopUp && isNeedTopUp

    data class NeedTopUp(override val title: String, override val description: String) : ElmeLinState()

    data class ActiveTopUp(
        override val title: String,
        override val description: String,
        val isNeedTopUp: Boolean,
    ) : ElmeLinState()
}
