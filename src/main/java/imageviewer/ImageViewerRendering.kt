/*
 * Fixed snapshot of a dismiss callback and viewer state taken from a mutable Builder.
 */
package imageviewer

internal class ImageViewerRendering(
    builder: Builder = Builder()
) {
    val onDismiss = builder.onDismiss

    val state = builder.state

    internal class Builder {

        internal var onDismiss: () -> Unit = {}

        internal var state = ImageViewerState()
    }
}
