/*
 * Shows an image under a conversation header. Each render applies the update to the stored
 * rendering, pins the view, refreshes the header from it through HeaderRenderingUpdate, and then
 * shows the image at state.uri. A bitmap from the loader's memory cache is used when present;
 * otherwise a request keyed by the same URI is enqueued and kept so it can be disposed on detach.
 */
package imageviewer

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.request.ImageRequest
import imageloader.ImageLoaders
import layout.Placement
import layout.pin
import renderable.Renderable
import zendesk.ui.android.R
import zendesk.ui.android.conversation.header.ConversationHeaderView

internal class ImageViewerView(context: Context) : FrameLayout(context, null, 0, 0), Renderable<ImageViewerRendering> {

    private val header: ConversationHeaderView
    private val imageView: ImageView

    internal var rendering: ImageViewerRendering = ImageViewerRendering()

    /**
     * Reads view.rendering on every call, so one instance serves all renders.
     */
    private val renderingFunction = HeaderRenderingUpdate(this)

    private var disposable: Disposable? = null

    init {
        // Applied before inflate so the header's style attributes resolve against this overlay.
        context.theme.applyStyle(R.style.ThemeOverlay_ZendeskComponents_ConversationHeader, false)
        inflate(context, R.layout.zuia_view_image_viewer, this)
        header = findViewById(R.id.zuia_header_view)
        imageView = findViewById(R.id.zuia_image_view)

        // Identity update draws the header once with the default rendering.
        render { it }
    }

    override fun render(renderingUpdate: (ImageViewerRendering) -> ImageViewerRendering) {
        rendering = renderingUpdate.invoke(rendering)

        pin(Placement.BOTTOM, Placement.HORIZONTAL)

        header.render(renderingFunction)
        // With a null uri the image view is left as it was.
        rendering.state.uri?.let { uri ->
            val imageLoader = ImageLoaders.imageLoaderOf(context)

            // Use the cached bitmap when present, otherwise load the image into the view.
            val cachedImage = imageLoader.memoryCache?.get(MemoryCache.Key(uri))?.bitmap

            (imageView).run {
                if (cachedImage != null) {
                    setImageBitmap(cachedImage)
                } else {
                    // Keying the cache by the URI lets a later render take the cached-bitmap
                    // branch.
                    val imageRequest: ImageRequest = ImageRequest.Builder(this@ImageViewerView.context)
                        .data(uri)
                        .memoryCacheKey(MemoryCache.Key(uri))
                        .target(imageView)
                        .apply {
                            // The Authorization header is sent only when a token is present.
                            rendering.state.authorizationToken?.let {
                                addHeader("Authorization", it)
                            }
                        }
                        .build()

                    disposable = imageLoader.enqueue(imageRequest)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the stored load, if any, once the view leaves the window.
        disposable?.dispose()
    }
}
