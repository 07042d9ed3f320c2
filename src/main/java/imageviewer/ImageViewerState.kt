/*
 * Holds what the image viewer shows; every field is optional, and title defaults to empty rather
 * than null.
 */
package imageviewer

import android.net.Uri

internal data class ImageViewerState(
    val uri: String? = null,
    val title: String? = "",
    val description: String? = null,
    val logo: Uri? = null,
    val toolbarColor: Int? = null,
    val statusBarColor: Int? = null,
    val authorizationToken: String? = null,
)
