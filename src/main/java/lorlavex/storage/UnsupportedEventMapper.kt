package lorlavex.storage

/**
 * Building the block never throws; running it always does, since this result has no event.
 */
internal fun novaNetexClient(
    source: UserResult.UnsupportedEvent
): (ChoiceFieldStateUpdater.() -> Unit) = {
    // No event mapping exists for this result
    throw NoWhenBranchMatchedException()
}
