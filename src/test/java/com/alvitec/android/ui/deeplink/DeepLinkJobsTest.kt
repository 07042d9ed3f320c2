package com.alvitec.android.ui.deeplink

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.deeplink.DeepLinkComponentHolder
import app.share3.ShareNavigator
import app.navigation.NavigationIntentsImpl
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import testsupport.waitFor
import com.alvitec.android.campaign.createcampaign.CreateCampaignActivity
import com.alvitec.android.campaign.landing.CampaignLandingActivity
import com.alvitec.android.campaign.lovelist.LoveListActivity
import com.alvitec.android.donation.calendar.DonationCalendarActivity
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import com.alvitec.android.donation.tortevex.paymentstatus.ui.TorteVexPaymentStatusActivity
import com.alvitec.android.insurance.webview.KitajagaActivity
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
import com.alvitec.android.session.presentation.referral.ReferralResultErrorActivity
import com.alvitec.android.payment.success.donation.DonationSuccessActivity
import com.alvitec.android.evsaza.activate.ActivateEvsaZaActivity
import com.alvitec.android.evsaza.success.EvsaZaSuccessActivity
import testsupport.Donations
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import server.ApiServer
import server.Store
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2Activity
import com.alvitec.android.campaign.initiative.InitiativeActivity
import com.alvitec.android.evsaza.my.MyEvsaZaAllActivity
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.evsaza.pof.EvsaZaPOFActivity
import com.alvitec.android.explore.view.ExploreDonationActivity
import com.alvitec.android.home.deeplink.HomeDeepLinkModule
import com.alvitec.android.home.feature.islamic.IslamicLandingActivity
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2Activity
import com.alvitec.android.islamic.feature.quran.main.QuranMainActivity
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.list.MimezoListActivity
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessActivity
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.R
import com.alvitec.android.ui.main.MainActivity
import com.alvitec.android.ui.notification.AlvitecFirebaseMessagingService
import com.alvitec.android.ui.splash.SplashActivity
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessActivity
import com.alvitec.android.web.WebActivity
import com.alvitec.android.zakat.calculator.ZakatCalculatorActivity
import com.alvitec.android.zakat.main.ZakatActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import source.IslamicLandingSource
import testsupport.SignedIn
import testsupport.await
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The deep links as the program and Android hand them, with a saved session: in-app links through
// the app's router (every route of the registries), and from the pages that fire them (the account
// tab, the Islamic corner, the auto-donation success page, the streak recovery status, the pre-listed
// summary; the auto top-up, auto-donation detail and streak-recovery pages in their own classes, each
// a fresh process, as they change the user's plans and settings), links from outside as VIEW intents to the deep-link entry (which hands them to the splash), the splash with a
// pending link, a push message's notification and its tap. Each row names the page that the link opens.
@RunWith(StartProgram.ManifestProviders::class)
class DeepLinkJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() { SignedIn.user() }

    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun inAppLinksOpenTheirPages() {
        val donation = Donations.create(101, 50_000, 7).second.getAsJsonArray("data")[0].asJsonObject.get("id").asString
        val table = mapOf(
            "ktbs://home" to page(MainActivity::class.java, "Home"),
            "givehub://home" to page(MainActivity::class.java, "Home"),
            "ktbs://mydonation" to page(MainActivity::class.java, "My donation"),
            "ktbs://donasi" to page(ExploreDonationActivity::class.java),
            "ktbs://topupsaldo" to topUp,
            "ktbs://myevsaza?utm_source=profile" to page(MyEvsaZaAllActivity::class.java),
            // No donation 7: the summary shows the failure. Insurance has no summary to fetch: it goes on to its success page.
            "ktbs://zakat/summary/?donation_id=7&payment_type=gopay" to page(PaymentSummaryActivity::class.java),
            "ktbs://insurance/summary/?campaign-id=3&code=gopay&idempotency-key=k1" to page(InsurancePaymentSuccessActivity::class.java),
            // The process page sets the plan up and goes on to its success page.
            "ktbs://auto-top-up-gopay?amount=50000&interval=WEEKLY&effective_run_date=2&open_in_new=true&payment_method_id=9"
                to page(ElmeLinSuccessActivity::class.java),
            // The other routes of the table, by registry.
            // Reward
            "ktbs://tortevex" to page(TorteVexMainActivity::class.java),
            "ktbs://tortevex/summary/$donation" to page(TorteVexPaymentStatusActivity::class.java),
            "ktbs://donation-calendar" to page(DonationCalendarActivity::class.java),
            // Campaign
            "ktbs://campaign-landing" to page(CampaignLandingActivity::class.java),
            "ktbs://lovelist" to page(LoveListActivity::class.java),
            // Settings: the input page refuses a referral to the signed-in user, who has a phone, with its error page.
            "ktbs://referral/SITI2024" to page(ReferralResultErrorActivity::class.java),
            // Checkout: the summary of a stored donation goes on to its success page.
            "ktbs://donation/summary/?donation_id=$donation&payment_type=va" to page(DonationSuccessActivity::class.java),
            "ktbs://wakaf/summary/?donation_id=$donation&payment_type=va" to page(DonationSuccessActivity::class.java),
            "ktbs://payment-instruction/$donation" to page(PaymentInstructionActivity::class.java),
            "ktbs://donation-status/101" to page(DonationStatusActivity::class.java),
            // Home
            "ktbs://category-all" to page(ManageCategoryActivity::class.java),
            "ktbs://islamic" to page(IslamicLandingActivity::class.java),
            // Fundraising
            "ktbs://create-campaign" to page(CreateCampaignActivity::class.java),
            // App
            "ktbs://kitajaga?url=https%3A%2F%2Fkitajaga.example%2Fproduk" to page(KitajagaActivity::class.java),
        )
        val router = DeepLinkComponentHolder.deepLinkComponent.activityLauncher()
        val reached = table.keys.associateWith { link ->
            host().apply { router.launch(activity, link, Bundle()) }.reached(table.getValue(link))
        }
        assertEquals(table, reached)
    }

    @Test
    fun theIslamicCornerFromTheWidgetGoesBackHome() {
        // The widget opens the corner as NavigateToIslamicLandingAction does; its top bar's back fires givehub://home.
        val s = Steps.start(NavigationIntentsImpl().buildLaunchIntent(app, IslamicLandingSource.WIDGET))
        s.tap("back-button")
        assertEquals(page(MainActivity::class.java, "Home"), s.reached(page(MainActivity::class.java, "Home")))
    }

    @Test
    fun theIslamicCornerFromItsLinkGoesBackHome() {
        // ktbs://islamic opens the corner as HomeDeepLinkModule builds it; Back fires ktbs://home.
        val s = Steps.start(HomeDeepLinkModule.intentForIslamicLanding(app))
        s.back()
        assertEquals(page(MainActivity::class.java, "Home"), s.reached(page(MainActivity::class.java, "Home")))
    }

    @Test
    fun thePreListedSummarysAutoDonationBannerOpensMyAutoDonations() {
        // A pre-listed campaign's donation, set paid by the test, goes on to its summary; with no schedule its banner
        // ("Pilih galang dana") fires ktbs://myevsaza?utm_source=upsell.
        val id = Donations.create(106, 50_000, 7).second.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
        Store.find("donations", id)!!.addProperty("status_id", 4)
        val s = Steps.start(PaymentIntentFactory().createDonationPaymentIntent(app, id, DonationType.PRELISTED, PaymentMethodType.VIRTUAL_ACCOUNT))
        s.reached(page(PreListedSummaryActivity::class.java))
        s.waitFor("Pilih galang dana").tap("Pilih galang dana")
        assertEquals(page(MyEvsaZaAllActivity::class.java), s.reached(page(MyEvsaZaAllActivity::class.java)))
    }

    @Test
    fun outsideLinksOpenTheirPagesThroughTheDeepLinkEntry() {
        val table = mapOf(
            "ktbs://campaign/11" to page(CampaignDetailActivity::class.java),
            "givehub://campaign/12?auto_open_create_donation=true" to page(CampaignDetailActivity::class.java),
            "ktbs://campaign-list?title=Bencana&url=campaigns%3Fcategory%3D2" to page(CampaignListV2Activity::class.java),
            "ktbs://initiative/sedekah-air" to page(InitiativeActivity::class.java),
            "ktbs://zakat" to page(ZakatActivity::class.java),
            "ktbs://zakat/calculator" to page(ZakatCalculatorActivity::class.java),
            "ktbs://quran" to page(QuranMainActivity::class.java),
            "charityapp://urlweb?url=https%3A%2F%2Fsupport.charity.example%2Fbantuan&webviewtype=webview" to page(WebActivity::class.java),
            // The doa pages: a numeric type is one doa, else the list on that tab.
            "ktbs://mimezo/201" to page(MimezoDetailActivity::class.java),
            "ktbs://mimezo/mine" to page(MimezoListActivity::class.java),
            "ktbs://inbox-update/3" to page(InboxUpdateDetailV2Activity::class.java),
            "ktbs://mydonation" to page(MainActivity::class.java, "My donation"),
            "ktbs://topupsaldo" to topUp,
            "ktbs://myevsaza?utm_source=banner" to page(MyEvsaZaAllActivity::class.java),
            "ktbs://evsaza-pof" to page(EvsaZaPOFActivity::class.java),
            // The program list goes on to the chosen program's activation page.
            "ktbs://evsaza-program/2" to page(ActivateEvsaZaActivity::class.java),
            // No route: the entry hands the splash no link, and the splash opens the shell.
            "ktbs://no-such-page/1" to page(MainActivity::class.java, "Home"),
        )
        val reached = table.keys.associateWith { link ->
            Steps.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, DeepLinkActivity::class.java.name))
                .reached(table.getValue(link))
        }
        assertEquals(table, reached)
    }

    @Test
    fun theAccountTabsAutoDonationRowOpensMyAutoDonations() {
        val s = Steps.start(ShareNavigator().createIntent(app)).apply { tap("Account") }
        s.tap("Donasi Otomatis")
        assertEquals(page(MyEvsaZaAllActivity::class.java), s.reached(page(MyEvsaZaAllActivity::class.java)))
    }

    @Test
    fun theAutoDonationSuccessPageGoesOnToTheTopUp() {
        // A program's link opens its activation page; an amount above the balance (250.000) makes the success page offer
        // the top-up, which fires ktbs://topupsaldo.
        val s = Steps.start(Intent(Intent.ACTION_VIEW, Uri.parse("ktbs://evsaza-program/1")).setClassName(app, DeepLinkActivity::class.java.name))
        s.reached(page(ActivateEvsaZaActivity::class.java))
        s.type("text-input-amount-label", "300000")
        s.tap("Aktifkan Donasi Otomatis")
        s.tap("Aktifkan isi saldo otomatis")
        assertEquals(page(EvsaZaSuccessActivity::class.java), s.reached(page(EvsaZaSuccessActivity::class.java)))
        s.tap("Isi saldo")
        assertEquals(topUp, s.reached(topUp))
    }

    @Test
    fun theStreakRecoveryStatusGoesBackToMyDonations() {
        // The recovery payment's return link opens its status page, whose button fires ktbs://mydonation.
        val session = Store.table("sessions").last().get("token").asString
        val recovery = Request.Builder().url("${ApiServer.baseUrl}/katresnan/v1/auth/donation-streak-recovery").header("Authorization", "Bearer $session")
            .post("""{"dates":["${java.time.LocalDate.now().minusDays(1)}"],"amount_per_day":10000}""".toRequestBody("application/json".toMediaType())).build()
        val donation = OkHttpClient().newCall(recovery).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            .getAsJsonArray("data")[0].asJsonObject.get("donation_id").asString
        val s = host().apply { DeepLinkComponentHolder.deepLinkComponent.activityLauncher().launch(activity, "ktbs://tortevex/summary/$donation", Bundle()) }
        s.reached(page(TorteVexPaymentStatusActivity::class.java))
        s.tap("Kembali ke Donasi Saya")
        assertEquals(page(MainActivity::class.java, "My donation"), s.reached(page(MainActivity::class.java, "My donation")))
    }

    @Test
    fun splashOpensItsPendingLinkOverTheShell() {
        for ((link, target) in listOf("ktbs://donasi" to ExploreDonationActivity::class.java, "ktbs://myevsaza" to MyEvsaZaAllActivity::class.java)) {
            val user = Steps.start(Intent(app, SplashActivity::class.java).putExtra("BUNDLE_DEEPLINK", link))
            assertEquals(page(target), user.reached(page(target)))
            user.back()
            assertEquals(page(MainActivity::class.java, "Home"), user.reached(page(MainActivity::class.java, "Home")))
        }
    }

    @Test
    fun pushMessagePostsItsNotificationAndItsTapOpensTheLink() {
        val service = Robolectric.buildService(AlvitecFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The second link matches no route: the entry hands the splash none, and the shell opens on Home.
        val table = mapOf("ktbs://zakat/calculator" to page(ZakatCalculatorActivity::class.java), "ktbs://no-such-page/2" to page(MainActivity::class.java, "Home"))
        val reached = table.keys.withIndex().associate { (i, link) ->
            val before = notifications.allNotifications
            service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
                "wzrk_pn" to "true", "wzrk_pid" to "p$i", "nt" to "Waktunya zakat", "nm" to "Hitung zakatmu $i", "wzrk_dl" to link,
            )).build())
            await { notifications.allNotifications.size > before.size }
            val posted = (notifications.allNotifications - before.toSet()).single()
            assertEquals("Waktunya zakat / Hitung zakatmu $i", "${posted.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${posted.extras.getCharSequence(Notification.EXTRA_TEXT)}")
            val tap = shadowOf(posted.contentIntent).savedIntent
            val entry = app.packageManager.resolveActivity(Intent(tap).setPackage(app.packageName), 0)!!.activityInfo
            link to Steps.start(Intent(tap).setClassName(entry.packageName, entry.name)).reached(table.getValue(link))
        }
        assertEquals(table, reached)

        // A new token goes to CleverTap (and AppsFlyer), as the code says.
        service.onNewToken("token-2")
        await { CleverTapAPI.getDefaultInstance(app)?.getDevicePushToken(PushConstants.PushType.FCM) == "token-2" }
    }

    /** A page of the app to fire links from: the deep-link entry, started with no link, stays open. */
    private fun host() = Steps.start(Intent(app, DeepLinkActivity::class.java))
}

/** The page of [type] (the shell with its [tab]) as [reached] names it. */
internal fun page(type: Class<*>, tab: String? = null) = type.name + (tab?.let { " @$it" } ?: "")

/** The shell on Home with the wallet's top-up sheet over it (ktbs://topupsaldo). */
internal val topUp = page(MainActivity::class.java, "Home") + " + TopUpWalletFragment"

/** What shows in front once [expected] shows (the splash waits for its animation), or after 30 s. */
internal fun Steps.reached(expected: String): String {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline && shows() != expected) settle(3_000)
    return shows()
}

private fun Steps.shows(): String = runCatching { activity }.fold({ shows(it) }, { "" })

private fun Steps.shows(activity: android.app.Activity): String {
    val tab = activity.findViewById<BottomNavigationView?>(R.id.bottomNavigation)?.let { " @" + it.menu.findItem(it.selectedItemId)?.title }
    // The shell's own introduction sheet of my donations may show over any of its pages.
    val sheets = screenName().substringAfter(" + ", "").split(", ").filter { it.isNotEmpty() && it != "MyDonationIntroduceDialog" }
    return activity.javaClass.name + tab.orEmpty() + (sheets.takeIf { it.isNotEmpty() }?.joinToString(prefix = " + ") ?: "")
}
