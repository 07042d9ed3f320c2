package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * A painter that loads [data] (an image URL, or anything else Coil takes) and reports each load
 * state: [onLoading] when a load starts, then [onSuccess] or [onFailure].
 */
@Composable
fun rememberBannerPainter(
    data: Any?,
    onLoading: () -> Unit,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
): Painter = rememberAsyncImagePainter(
    model = data,
    onLoading = { onLoading() },
    onSuccess = { onSuccess() },
    onError = { onFailure() },
)
