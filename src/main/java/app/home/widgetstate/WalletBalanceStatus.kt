package app.home.widgetstate

import androidx.annotation.StringRes
import com.alvitec.android.ui.R

/**
 * The auto-donation status line of the widget's wallet card, with the text it shows: unregistered
 * and inactive under the wallet title, active and failed above the balance.
 */
enum class WalletBalanceStatus(@StringRes val textRes: Int) {
    UNREGISTERED(R.string.widget_evsaza_unregistered),
    INACTIVE(R.string.widget_evsaza_inactive),
    ACTIVE(R.string.widget_evsaza_active),
    FAILED(R.string.widget_evsaza_failed),
}
