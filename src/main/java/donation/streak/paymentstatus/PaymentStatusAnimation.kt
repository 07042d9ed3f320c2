/*
 * Plays a Lottie composition full screen, cropped to fill. The caller owns both the loading result
 * and the playback state, so this composable only draws frames.
 */
package donation.streak.paymentstatus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

@Composable
fun PaymentStatusAnimation(
    progressState: LottieAnimationState,
    compositionResult: LottieCompositionResult
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Progress is passed as a lambda so it is read at draw time. While the composition is
        // still loading its value is null and nothing is drawn.
        LottieAnimation(
            composition = compositionResult.value,
            progress = { progressState.progress },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
