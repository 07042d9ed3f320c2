package com.alvitec.android.payment.gopay

import android.content.Intent
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn

// Link GoPay: the number is sent and the account waits for its activation in GoPay (billing, pending).
@RunWith(StartProgram.ManifestProviders::class)
class GoPayLinkJobTest {
    @Test
    fun linksGoPay() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val link = Steps.start(Intent(app, GoPayLinkActivity::class.java).putExtra(GoPayLinkActivity.BUNDLE_ACTIVATION_DEEPLINK, "ktbs://wallet/elmelin"))
        for (step in listOf("type Nomor HP=81234567890", "tap Hubungkan", "wait")) link.run(step).also { link.print() }
        val account = Store.find("gopay_accounts", 1, "user_id")!!
        assertEquals(listOf("PENDING", "6281234567890"), listOf("account_status", "phone").map { account.get(it).asString })
    }
}
