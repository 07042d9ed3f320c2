/*
 * Builds the news update dialog screen. A Scaffold holds a toolbar whose close icon calls
 * onDismissRequest, and HtmlView fills the body with the publisher, date, title and HTML content
 * passed in unchanged.
 */
package app.screens

import androidx.compose.material3.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.ui.compose.ColorPalette
import app.ui.compose.Toolbar

@Composable
fun NewsUpdateDialogContent(
    htmlContent: String,
    publisherName: String,
    avatarUrl: String,
    publishedDateLabel: String,
    newsTitle: String,
    onDismissRequest: () -> Unit,
) {
    // The padding the Scaffold hands to the body is forwarded to HtmlView, so the content starts
    // below the toolbar rather than under it.
    Scaffold(
        topBar = {
            Toolbar(
                title = "",
                leftIcon = Icons.Filled.Close,
                onLeftClick = onDismissRequest,
                palette = ColorPalette.Wahdeh
            )
        },
    ) { contentPadding ->
        HtmlView(
            contentPadding = contentPadding,
            htmlContent = htmlContent,
            publisherName = publisherName,
            publisherAvatar = avatarUrl,
            publishedDateLabel = publishedDateLabel,
            newsTitle = newsTitle
        )
    }
}
