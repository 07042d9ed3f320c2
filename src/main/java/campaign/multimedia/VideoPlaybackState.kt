package campaign.multimedia

/** What the video player draws over the video: the play button, nothing, or a loading spinner. */
enum class VideoPlaybackState { RESUME, PAUSE, LOADING }
