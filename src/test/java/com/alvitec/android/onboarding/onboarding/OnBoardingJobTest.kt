package com.alvitec.android.onboarding.onboarding

import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

// A fresh install: the splash routes to the onboarding pages; "next" (start donating) and "skip" (create a campaign)
// both lead on to the login, which keeps the onboarding under it.
@RunWith(StartProgram.ManifestProviders::class)
class OnBoardingJobTest {
    @Test
    fun nextAndSkipLeadToTheLogin() {
        val s = Steps.launch()
        assertEquals(OnBoardingActivity::class.java, s.activity.javaClass)
        s.tap("Start donating")
        assertEquals(LoginV2Activity::class.java, s.activity.javaClass)
        s.back()
        assertEquals(OnBoardingActivity::class.java, s.activity.javaClass)
        s.tap("Create a campaign")
        assertEquals(LoginV2Activity::class.java, s.activity.javaClass)
    }
}
