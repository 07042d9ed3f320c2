package app.campaign.fundraiserdescription

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickablesHolding
import testsupport.composedNodes
import testsupport.texts

// The fundraiser description page shows the texts it is given and sends each tap to its own
// callback: the toolbar's back icon closes the page, the link goes to the parent campaign.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundraiserDescriptionContentTest {
    @Test
    fun showsItsTextsAndRoutesEachTapToItsOwnCallback() {
        var closed = 0
        var toParent = 0
        val nodes = composedNodes {
            FundraiserDescriptionContent(
                data = FundraiserDescriptionData("Pencairan dana", "Dana dicairkan di induk", "Lihat rinciannya"),
                onLeftButtonClick = { closed++ },
                onGoToParentClick = { toParent++ }
            )
        }
        val texts = texts(nodes)
        assertTrue(texts.toString(), texts.containsAll(listOf("Pencairan dana", "Dana dicairkan di induk", "Lihat rinciannya", "Lihat galang dana utama")))

        click(nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "toolbar-left-icon" })
        assertEquals(1 to 0, closed to toParent)

        click(clickablesHolding(nodes, "Lihat galang dana utama").single())
        assertEquals(1 to 1, closed to toParent)
    }
}
