/*
 * Draws a drawable resource through painterResource, passing the description, modifier and
 * alignment straight on to Image.
 */
package app.ui.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** Shows a drawable resource as an image. */
@Composable
fun DrawableImage(
    resourceId: Int,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
) {
    // Alignment places the drawable within the space it is given when its scaled size does not
    // fill that space.
    Image(
        painter = painterResource(resourceId),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
    )
}
