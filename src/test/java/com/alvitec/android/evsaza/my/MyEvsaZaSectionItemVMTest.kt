/*
 * Checks two things. First, a schedule row from the list call maps field by field onto a list item
 * view model, with the formatted amount supplied by the caller. Second, ItemKeyFunction gives a
 * schedule item a key built from its id and the placeholder a fixed key.
 */
package com.alvitec.android.evsaza.my

import app.donation2.ScheduleList
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM.EvsaZaItem.Companion.fromApiModel
import evsaza.ui.ItemKeyFunction
import org.junit.Assert.assertEquals
import org.junit.Test

class MyEvsaZaSectionItemVMTest {
    // A schedule row from the list call becomes one list item, keyed by its schedule id.
    @Test
    fun scheduleRowBecomesKeyedListItem() {
        // Status, interval and amount differ from the other tests, so a field copied into the
        // wrong slot would show.
        val row = ScheduleList.Schedule(
            scheduleId = 7,
            scheduleTitle = "Water wells",
            scheduleStatus = ScheduleStatus.PAUSED,
            scheduleInterval = ScheduleInterval.WEEKLY,
            scheduleIntervalDetail = "Friday",
            scheduleAmount = 25000,
            paymentMethodImage = "wallet.png",
            scheduleImage = "wells.png",
        )
        // The formatted text is taken as given, not derived from scheduleAmount.
        val item = row.fromApiModel(amountFormatted = "Rp25.000")

        assertEquals(
            MyEvsaZaSectionItemVM.EvsaZaItem.EvsaZaItemVM(
                7, "Water wells", ScheduleStatus.PAUSED, ScheduleInterval.WEEKLY, "Friday",
                25000, "Rp25.000", "wallet.png", "wells.png"
            ),
            item
        )
        // Schedule id 7 gives the key "schedule_7".
        assertEquals("schedule_7", ItemKeyFunction(0, item))
        // The placeholder has a fixed key, whatever its position.
        assertEquals("load_more", ItemKeyFunction(1, MyEvsaZaSectionItemVM.EvsaZaItem.Placeholder))
    }
}
