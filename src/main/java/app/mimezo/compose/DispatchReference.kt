package app.mimezo.compose

/**
 * Where the video feed's composables send what the user does: the fragment's sendIntent.
 */
interface DispatchReference : (VideoFeedIntent) -> Unit
