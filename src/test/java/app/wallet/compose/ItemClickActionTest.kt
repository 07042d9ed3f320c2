package app.wallet.compose

import org.junit.Assert.assertEquals
import org.junit.Test

class ItemClickActionTest {
    // Back and the close button close a sheet through ItemClickAction: a drag-handle sheet always
    // closes, a titled sheet only while it is dismissible.
    @Test
    fun closeActionRunsOnlyForSheetsThatMayBeDismissed() {
        var closed = 0
        val close = { closed++; Unit }

        ItemClickAction(UiState.SheetItem.Handle, close).invoke()
        assertEquals(1, closed)

        ItemClickAction(UiState.SheetItem.Dismissible.Titled("Pilih bank", isDismissible = false), close).invoke()
        assertEquals(1, closed)

        ItemClickAction(UiState.SheetItem.Dismissible.Titled("Pilih bank"), close).invoke()
        assertEquals(2, closed)
    }
}
