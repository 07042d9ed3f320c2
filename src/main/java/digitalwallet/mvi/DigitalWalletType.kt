package digitalwallet.mvi

import androidx.annotation.DrawableRes
import com.alvitec.android.payment.R

/** A digital wallet the user can link; [walletName] is the name analytics reports, [logo] its mark in the list. */
enum class DigitalWalletType(val walletName: String, @DrawableRes val logo: Int) {
    GOPAY("GoPay", R.drawable.ic_gopay),
}
