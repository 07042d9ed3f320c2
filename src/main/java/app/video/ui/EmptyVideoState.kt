@file:JvmName("EmptyVideoState")

package app.video.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.mimezo.compose.VideoFeedState
import com.alvitec.android.video.R

/** The video feed without videos: the error the load gave, or that there is no video yet. */
@Composable
fun EmptyVideoContent(state: VideoFeedState) {
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = state.error ?: stringResource(R.string.video_empty_label), textAlign = TextAlign.Center)
    }
}
