package elmelin.state

import elmelin.stop.ElmeLinStopReason

/**
 * What the stop sheet shows: [Dismissed] while the reasons load (a shimmer), [Idle] when they
 * failed to load (an error with retry), [ReasonList] once they are there.
 */
sealed interface StopDisplayState {
    object Dismissed : StopDisplayState
    object Idle : StopDisplayState
    data class ReasonList(val reasonList: List<ElmeLinStopReason>) : StopDisplayState
}
