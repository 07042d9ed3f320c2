// Stand-in for the YouTube Android Player API (a jar that no registry here serves). A plain player
// stand-in: no YouTube service stands behind it, so YouTubePlayerSupportFragment never hands out a
// player. It holds only the members the app calls or implements.
package com.google.android.youtube.player

/** A player of one YouTube video at a time. */
interface YouTubePlayer {
    val durationMillis: Int

    fun cueVideo(videoId: String)

    fun setPlayerStateChangeListener(listener: PlayerStateChangeListener)

    /** The view that hosts a player. */
    interface Provider

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider, player: YouTubePlayer, wasRestored: Boolean)

        fun onInitializationFailure(provider: Provider, result: YouTubeInitializationResult?)
    }

    interface PlayerStateChangeListener {
        fun onVideoStarted()

        fun onVideoEnded()

        fun onError(reason: ErrorReason?)
    }

    enum class ErrorReason { NETWORK_ERROR, NOT_PLAYABLE, UNKNOWN }
}
