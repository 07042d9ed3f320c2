package insurance.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ui.theme2.Card

/**
 * A prompt on a square-cornered card: an optional picture, the message, then two buttons, the first
 * above the second, each calling its own callback.
 */
@Composable
fun ErrorScreen(
    pictRes: Int?,
    msg: String,
    btn1Text: String,
    btn2Text: String,
    onClickBtn1: () -> Unit,
    onClickBtn2: () -> Unit,
) {
    Card(isRounded = false) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            if (pictRes != null) {
                Image(painter = painterResource(pictRes), contentDescription = null)
            }
            ActionCardContent(Modifier, msg, btn1Text, onClickBtn1, btn2Text, onClickBtn2)
        }
    }
}
