package app.analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

/**
 * Holds only the CleverTap sink and adds no run logic of its own.
 */
class CleverTapTracker constructor(
    private val cleverTapAnalytics: EventSink
) : SuspendInvoker<Any?, TrackedEvent>()
