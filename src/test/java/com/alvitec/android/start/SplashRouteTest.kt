package com.alvitec.android.start

import app.di2.ComponentLocator
import com.alvitec.android.onboarding.onboarding.OnBoardingActivity
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

// The start: the launcher's splash plays its animation, then its view model routes by the session
// that the Application's graphs read: with none saved to the onboarding pages, with one (as the
// login stores it) to the main shell, through the deep-link handler with no link pending.
// One test, because the feature graphs are built once per process and keep the first session store.
@RunWith(StartProgram.ManifestProviders::class)
class SplashRouteTest {
    @Test
    fun splashRoutesBySession() {
        assertEquals(OnBoardingActivity::class.java.name, launchSplashAndWait())

        runBlocking { ComponentLocator.getComponent().getAuthenticationRepository().updatePassword("session", "token") }
        assertEquals(MainActivity::class.java.name, launchSplashAndWait())
    }

    private fun launchSplashAndWait(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = StartProgram.awaitNextScreen(splash) ?: throw AssertionError("the splash started no screen")
        return next.component?.className
    }
}
