/*
 * Reloads the detail by calling loadElmeLinDisplay again, as on view creation.
 */
package app.wallet.elmelin

import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel

internal suspend fun ElmeLinDetailViewModel.ReloadDetailSuspend() {
		loadElmeLinDisplay()
}
