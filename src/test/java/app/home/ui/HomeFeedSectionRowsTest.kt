/*
 * Composes the wallet error row at position 3 and taps its retryButton, expecting a single
 * OnRetrySection(3) so that the section reloads at the same place.
 */
package app.home.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.doa.FeedAction
import app.doa.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.composedNodes

// The wallet row's retry, as HomePage's list draws it for a wallet section that failed to load.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedSectionRowsTest {
    @Test
    fun walletErrorRetryReloadsTheSectionAtItsPlace() {
        val sent = mutableListOf<FeedAction>()
        // The position passed here is the one the retry action carries.
        val nodes = composedNodes { WalletItemError(ScreenState.WalletDisplayState.Error, { sent += it }, 3) }
        click(nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "retryButton" })
        assertEquals(listOf<FeedAction>(FeedAction.OnRetrySection(3)), sent)
    }
}
