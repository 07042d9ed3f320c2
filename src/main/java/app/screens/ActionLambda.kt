package app.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import ui.icons.ToolbarIcons
import app.ui.compose.Toolbar
import ui.toolbar.ToolbarColor

/**
 * Full-screen layout for the news update: a close-only toolbar with an empty title, and a body
 * padded below it.
 */
@Composable
fun NewsUpdateDialogContent(
    htmlContent: String,
    publisherName: String,
    avatarUrl: String,
    publishedDateLabel: String,
    newsTitle: String,
    onDismissRequest: () -> Unit,
) {
    // contentPadding is passed to the body so the body starts below the toolbar.
    Scaffold(
        topBar = {
            Toolbar(
                title = "",
                icon = ToolbarIcons.close(),
                onCloseClicked = onDismissRequest,
                backgroundColor = ToolbarColor.White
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
