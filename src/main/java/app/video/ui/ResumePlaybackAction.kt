package app.video.ui

/**
 * What the video pager hands to [app.video.player.VodPlayerFactory.initialize] to have the
 * current page's video resumed once the player is ready.
 */
fun interface ResumePlaybackAction {
    fun resume()
}
