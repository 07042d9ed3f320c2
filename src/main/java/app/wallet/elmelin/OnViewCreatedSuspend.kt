/*
 * Asks the view model to load the ElmeLin display, with nothing else done.
 */
package app.wallet.elmelin

import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel

internal suspend fun ElmeLinDetailViewModel.OnViewCreatedSuspend() {
		loadElmeLinDisplay()
}
