/*
 * Renders a Material top app bar with a single-line centered title, an optional left navigation
 * button and an optional right action button. The palette picks the content color for text and
 * icons and also the background color, and one palette also follows the light or dark theme. Click
 * handlers default to empty callbacks, and test tags mark the title and each button.
 */
@file:JvmName("ToolbarKt")

package app.ui.compose

import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ui.theme2.ColorTokens
import ui.theme2.FontFamilies

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    showLeftIcon: Boolean = true,
    showRightIcon: Boolean = false,
    leftIcon: ImageVector = Icons.Filled.ArrowBack,
    rightIcon: ImageVector = Icons.Filled.Settings,
    onLeftClick: () -> Unit = NoOpLeftAction,
    onRightClick: () -> Unit = NoOpRightAction,
    palette: ColorPalette = ColorPalette.KtbsTheme,
    elevation: Float = 0f,
) {
    // Used for the title text and both icons.
    val contentColor = when (palette) {
        ColorPalette.KtbsTheme -> MaterialTheme.colors.onPrimary
        // Both when expressions list every palette with no else, so a new palette needs a branch
        // in each.
        ColorPalette.Wahdeh -> MaterialTheme.colors.onBackground
    }
    val backgroundColor = when (palette) {
        ColorPalette.KtbsTheme -> MaterialTheme.colors.primary
        // Only this palette follows the theme's light flag; KtbsTheme always uses the theme
        // primary.
        ColorPalette.Wahdeh -> if (MaterialTheme.colors.isLight) {
            ColorTokens.lightToolbarBackground
        } else {
            ColorTokens.darkToolbarBackground
        }
    }

    // Elevation arrives as a plain Float and becomes dp here; the default 0 draws a flat bar.
    TopAppBar(
        modifier = modifier,
        title = {
            Text(
                modifier = Modifier.testTag("toolbar-text").semantics(properties = ToolbarTitleTestTagSetter),
                text = title,
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamilies.rubikFontFamily,
                letterSpacing = 0.01.em,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = if (showLeftIcon) {
            {
                // Shown only when showLeftIcon is true; the icon has no content description.
                IconButton(
                    modifier = Modifier.testTag("toolbar-left-icon"),
                    onClick = onLeftClick,
                    content = { Icon(imageVector = leftIcon, contentDescription = null, tint = contentColor) },
                )
            }
        } else {
            // Null leaves the navigation slot out entirely instead of passing an empty one.
            null
        },
        actions = {
            if (showRightIcon) {
                // The actions lambda is always passed, so with showRightIcon false the actions
                // area is just empty.
                IconButton(
                    modifier = Modifier.testTag("toolbar-right-icon"),
                    onClick = onRightClick,
                    content = { Icon(imageVector = rightIcon, contentDescription = null, tint = contentColor) },
                )
            }
        },
        backgroundColor = backgroundColor,
        elevation = elevation.dp,
    )
}
