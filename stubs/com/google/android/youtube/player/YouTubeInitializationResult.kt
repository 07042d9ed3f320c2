// Part of the YouTube Android Player API stand-in (see YouTubePlayer.kt).
package com.google.android.youtube.player

/** Why a player could not be initialised. */
enum class YouTubeInitializationResult { SUCCESS, SERVICE_MISSING }
