package com.alvitec.android.commonui.view

import android.app.Application
import android.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The empty state that list screens show: its layout inflates with the binding, and both of its
// buttons ask the screen to try again once a listener is set.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmptyStateViewTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun bothButtonsAskToTryAgainOnlyOnceAListenerIsSet() {
        val view = EmptyStateView(context, null)
        val primary = view.findViewById<android.view.View>(com.alvitec.android.commonui.R.id.materialButtonEmptyStatePrimaryButton)
        val secondary = view.findViewById<android.view.View>(com.alvitec.android.commonui.R.id.materialButtonEmptyStateSecondaryButton)
        var clicks = 0
        primary.performClick()
        assertEquals(0, clicks)

        view.setOnClickTryAgainListener(object : EmptyStateView.OnTryAgainClickListener {
            override fun onTryAgainClick() {
                clicks++
            }
        })
        primary.performClick()
        secondary.performClick()
        assertEquals(2, clicks)
    }
}
