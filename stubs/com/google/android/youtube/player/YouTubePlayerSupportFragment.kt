// Part of the YouTube Android Player API stand-in (see YouTubePlayer.kt): the fragment that would
// host the player. This host has no YouTube service, so initialising always reports SERVICE_MISSING.
package com.google.android.youtube.player

import androidx.fragment.app.Fragment

class YouTubePlayerSupportFragment : Fragment(), YouTubePlayer.Provider {

    fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING)
    }
}
