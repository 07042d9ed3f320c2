/*
 * Renders one pager page as a full-width, 200 dp tall clickable image that Coil loads
 * asynchronously. The column records its measured size into sizeState through PageSizeRecorder, so
 * callers can read the page width. A click builds an OpenItemAction from the page index, title,
 * subtitle and item list, and that action forwards to onClick.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.home.ImageContent
import app.doa.FeedAction
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import com.alvitec.kbpl.resource.R
import androidx.compose.runtime.remember

@Composable
fun PagerScope.HorizontalImagePage(
    page: Int,
    sizeState: MutableState<IntSize>,
    items: List<ImageContent>,
    onClick: (FeedAction) -> Unit,
    title: String,
    subtitle: String
) {
    // PageSizeRecorder is remembered without keys, so it is created once and keeps the first
    // sizeState passed in, even if a later recomposition passes another.
    Column(
        modifier = Modifier.onGloballyPositioned(remember { PageSizeRecorder(sizeState) }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val context = LocalContext.current
        // page must be a valid index into items, or this line throws.
        val requestData = items[page].image
        // Memory and disk caching are both enabled; ic_broken_image is the placeholder.
        val requestBuilder = ImageRequest.Builder(context)
            .data(requestData)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .placeholder(R.drawable.ic_broken_image)
            .build()
        // FillBounds stretches the image to exactly the full width and 200 dp height, ignoring its
        // aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(requestBuilder),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(200.dp)
                .clickable(onClick = OpenItemAction(page, title, subtitle, items, onClick)),
            contentScale = ContentScale.FillBounds
        )
    }
}
