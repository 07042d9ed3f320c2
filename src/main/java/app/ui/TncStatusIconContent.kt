/*
 * Draws the status icon that serves as the balloon's anchor in the avatar Box. A tap shows the
 * balloon below the icon through the window passed in from DonorBalloon.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R
import com.skydoves.balloon.compose.BalloonWindow

@Composable
fun BoxScope.TncStatusIconContent(window: BalloonWindow) {
    // The 8dp x-offset moves the icon past the Box's right edge, so it overlaps the avatar's
    // corner from outside.
    Image(
        painter = painterResource(R.drawable.ic_tnc_green_filled),
        contentDescription = "status icon",
        modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopEnd)
            .offset(x = 8.dp)
            .clickable { window.showAlignBottom() }
    )
}
