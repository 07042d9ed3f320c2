package com.alvitec.kbpl.button

import android.app.Application
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// While a screen waits on a request its button shows a spinner and swallows taps; afterwards the
// label comes back and taps reach the screen again.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KbplButtonTest {
    @Test
    fun loadingSwallowsClicksAndRestoresTheLabel() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val button = KbplButton(context)
        button.text = "Pay"
        var clicks = 0
        button.setOnClickListener { clicks++ }

        button.setLoading(true)
        button.performClick()
        assertEquals(0, clicks)
        assertEquals("", button.text.toString())

        button.setLoading(false)
        button.performClick()
        assertEquals(1, clicks)
        assertEquals("Pay", button.text.toString())
    }
}
