/*
 * Defines a lazy-list item that draws a full-width, 2dp rectangle filled with the theme's
 * background colour, giving a thin separator between neighbouring rows in a LazyColumn or similar
 * lazy list.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

val DividerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .background(color = MaterialTheme.colors.background, shape = RectangleShape)
    )
}
