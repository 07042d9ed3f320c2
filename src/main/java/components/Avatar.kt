package components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import zendesk.ui.compose.android.R

/**
 * Display an avatar image from a remote URL with a default placeholder.
 * @param url The remote URL to load the avatar image
 * @param modifier A [Modifier] for styling
 * @param contentDescription A string that describes the avatar image
 * @param placeholderColor A color for the placeholder image
 * @param highlightColor A color for the shimmer highlight of the placeholder
 */
@Composable
fun zuicAvatar(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholderColor: Color = Color.LightGray,
    highlightColor: Color = Color.White,
) {
    val context = LocalContext.current
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // ImageDecoderDecoder needs API 28. Coil tries decoders in the order they are added,
            // so on newer devices it takes animated images before GifDecoder does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            }
            add(SvgDecoder.Factory())
            add(GifDecoder.Factory())
        }
        .build()
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .apply {
                // Under Robolectric the image is loaded at its original size
                try {
                    // This only checks whether the class exists and calls nothing on it, so builds
                    // without Robolectric take the catch branch.
                    Class.forName("org.robolectric.Robolectric")
                    size(Size.ORIGINAL)
                } catch (e: ClassNotFoundException) {
                    // Not running under Robolectric
                }
            }
            .placeholder(R.drawable.zuic_view_default_avatar)
            .error(R.drawable.zuic_view_default_avatar)
            .diskCacheKey(url)
            .diskCachePolicy(CachePolicy.ENABLED)
            .build(),
        imageLoader,
    )

    // The state is read at each call, so the shimmer covers the image only while loading and
    // disappears on success or error.
    val isImageLoading = { painter.state is AsyncImagePainter.State.Loading }
    val highlight = PlaceholderHighlight.shimmer(highlightColor = highlightColor)

    Image(
        painter,
        contentDescription,
        modifier.size(dimensionResource(R.dimen.zuic_avatar_small))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zuic_avatar_rounded_corner_size)))
            .placeholder(
                isImageLoading.invoke(),
                placeholderColor,
                highlight = highlight,
            )
            .testTag("AvatarTestTag"),
    )
}
