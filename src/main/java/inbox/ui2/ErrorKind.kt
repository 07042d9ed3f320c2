package inbox.ui2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alvitec.android.inbox.R

/** The news tab's two error pages: a failed load, and news that is not found (HTTP 404). */
enum class ErrorKind(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int,
) {
    ERROR_REGULAR(R.drawable.error_5xx_state, R.string.error_state_title, R.string.error_state_message, R.string.error_state_label_button_try_again),
    ERROR_404(R.drawable.error_4xx_state, R.string.error_state_title, R.string.error_state_message, R.string.error_state_label_button_try_again),
}
