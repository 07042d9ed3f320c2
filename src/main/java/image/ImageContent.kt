/*
 * Wraps Compose's Image so callers pass a drawable resource id instead of a painter.
 */
package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable [image], drawn in [modifier]'s bounds. */
@Composable
fun ImageContent(@DrawableRes image: Int, contentDescription: String?, modifier: Modifier = Modifier) {
    // painterResource loads the drawable for the id; a null contentDescription gives the image no
    // accessibility label.
    Image(painter = painterResource(image), contentDescription = contentDescription, modifier = modifier)
}
