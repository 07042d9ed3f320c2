package campaign.multimedia

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alvitec.android.campaign.R

/** The 64dp play button drawn over a paused campaign video. */
val playVideoIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_campaign_play_video),
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        tint = Color.White,
    )
}
