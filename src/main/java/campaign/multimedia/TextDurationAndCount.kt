/*
 * Shows a small badge that is either a countdown of the video's remaining time or the current
 * slide position. When showDuration is true, a LaunchedEffect lowers remainingTime once per
 * second, but only while none of the three pause flags is set. Changing any flag or the total
 * duration cancels the running loop and starts a new one, which continues from the current
 * remainingTime. When showDuration is false, the timer state is reset during composition and the
 * badge shows the step counter instead.
 */
package campaign.multimedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles
import java.util.Locale

@Composable
fun TextDurationAndCount(
    isScrollingMultimediaPaused: MutableState<Boolean>,
    isCoachMarkShownMultimediaPaused: MutableState<Boolean>,
    isVideoPaused: MutableState<Boolean>,
    videoTotalDuration: MutableIntState,
    currentStep: MutableIntState,
    totalSteps: Int,
    showDuration: Boolean
) {
    // Convertir duración total a segundos
    val totalSecondsDuration by remember {
        // videoTotalDuration is in milliseconds, and integer division drops the fraction, so 90500
        // becomes 90 seconds.
        derivedStateOf { videoTotalDuration.intValue / 1000 }
    }

    // Estado del timer regresivo
    val remainingTime = remember { mutableIntStateOf(totalSecondsDuration) }
    val secondsElapsed = remember { mutableIntStateOf(0) }
    // This flag makes the full duration get loaded into remainingTime only once, so a pause and
    // resume keeps the time already counted down.
    val timerStarted = remember { mutableStateOf(false) }

    if (showDuration) {
        // Efecto para manejar el timer
        LaunchedEffect(
            isScrollingMultimediaPaused.value,
            isCoachMarkShownMultimediaPaused.value,
            isVideoPaused.value,
            totalSecondsDuration
        ) {
            // Si el timer no ha iniciado y hay tiempo, iniciarlo con el valor total
            if (!timerStarted.value && totalSecondsDuration > 0) {
                // For example, a 90500 ms video starts the countdown at 90.
                remainingTime.intValue = totalSecondsDuration
                timerStarted.value = true
            }
            // This value is fixed for each launch of the effect, and a change to any pause flag
            // restarts the effect, which cancels the loop at its delay.
            val shouldTimerRun = !isScrollingMultimediaPaused.value && !isCoachMarkShownMultimediaPaused.value && !isVideoPaused.value
            if (timerStarted.value && shouldTimerRun && totalSecondsDuration > 0) {
                // The loop keeps running while the value is zero, so it ends only after
                // remainingTime reaches -1.
                while (isActive && remainingTime.intValue >= 0) {
                    delay(1000L)
                    if (shouldTimerRun) {
                        remainingTime.intValue -= 1
                    } else {
                        secondsElapsed.intValue += 1
                    }
                }
            }
        }
    } else {
        // Reiniciar el timer cuando no se muestra la duración
        remainingTime.intValue = 0
        secondsElapsed.intValue = 0
        timerStarted.value = false
    }

    // Formatear el tiempo en MM:SS (cuenta regresiva)
    val formattedTime by remember(remainingTime.intValue, totalSecondsDuration) {
        derivedStateOf {
            // Zero, a negative value or a timer that has not started all show 00:00, and 125
            // seconds shows as 02:05.
            if (timerStarted.value && remainingTime.intValue > 0) {
                val minutes = remainingTime.intValue / 60
                val seconds = remainingTime.intValue % 60
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            } else {
                "00:00" // Mostrar 00:00 cuando termina el timer
            }
        }
    }

    // Mostrar tiempo o slides según las condiciones
    if (showDuration) {
        // Mostrar el contador (cuenta regresiva)
        Text(
            text = formattedTime,
            modifier = Modifier
                .background(ColorTokens.badgeBackground, RoundedCornerShape(10))
                .padding(
                    horizontal = DonationSpacing.badgePadding
                ),
           
            style = TypographyStyles.bodySmall.copy(
                color = ColorTokens.badgeText
            ),
           
        )
    } else {
        // Mostrar estilo slide: [actual]/[total]
        Text(
            text = "${(currentStep.intValue + 1)}/$totalSteps",
            modifier = Modifier
                .background(ColorTokens.badgeBackground, RoundedCornerShape(10))
                .padding(
                    horizontal = DonationSpacing.badgePadding
                ),
            style = TypographyStyles.bodySmall.copy(
                color = ColorTokens.badgeText
            ),
           
        )
    }
}
