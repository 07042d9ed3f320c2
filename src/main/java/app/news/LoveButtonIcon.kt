/*
 * Returns row-scoped composable content that shows a 12 dp inactive love icon tinted with the
 * given color, and each call makes a new lambda capturing that color.
 */
package app.news

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alvitec.kbpl.R

fun LoveButtonIcon(
    color: Color
): @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_love_deactive),
        contentDescription = "icon-love",
        modifier = Modifier.size(12.dp),
        tint = color
    )
}
