package com.alvitec.commonmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class KtbsTimeTest {
    // Schedules show the time as HH:mm, so single-digit hours and minutes are zero-padded.
    @Test
    fun formatsAsTwoDigitHoursAndMinutes() {
        assertEquals("07:05", KtbsTime(7, 5).formatTime())
        assertEquals("20:30", KtbsTime(20, 30).formatTime())
    }
}
