package com.alvitec.android.home.feature.container

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Kotlin entry points for the container's Java composition lambdas (HomeFabContent,
 * HomeScaffoldContent, HomeSurfaceContent): Java cannot call Surface itself, whose colour and
 * elevation parameters are inline classes.
 */
@Composable
fun HomeSurface(content: @Composable () -> Unit) {
    Surface(content = content)
}

/** The container's sheet: the theme's surface colour with 12dp top corners. */
@Composable
fun HomeSheetSurface(content: @Composable () -> Unit) {
    Surface(
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        color = MaterialTheme.colors.surface,
        content = content,
    )
}
