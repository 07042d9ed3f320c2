package com.alvitec.android.ui.deeplink

import app.share3.ShareNavigator
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.SignedIn
import testsupport.waitFor

// The home feed's seeded new-user banner (a dismissable card) links to the zakat calculator: its tap goes through the
// app's router. A class of its own, on a tall screen as in HomeJobTest, so that the shell's first start lays out the feed.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h2400dp")
class HomeBannerLinkJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun theHomeBannerOpensItsLink() {
        SignedIn.user()
        val s = Steps.start(ShareNavigator().createIntent(RuntimeEnvironment.getApplication())).waitFor("Image dismissable")
        s.tap("Image dismissable")
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && runCatching { s.activity }.getOrNull() !is ZakatCalculatorActivity) s.settle(3_000)
        assertEquals(ZakatCalculatorActivity::class.java, s.activity.javaClass)
    }
}
