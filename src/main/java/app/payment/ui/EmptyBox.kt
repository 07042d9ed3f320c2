package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/** A full-width 10 dp gap in the theme's background colour: the Kotlin form of [EmptyBoxLayout.EmptyBox]. */
@Composable
fun EmptyBox() {
    Divider(modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.background, RectangleShape).height(10.dp))
}
