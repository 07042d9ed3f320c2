/*
 * Runs UpdateUserAnalyticsProfile once over a real GetAndSaveUserDetail, fed by a fake session
 * store and an auth fake that reports a signed-in user. It then checks what reaches the profile
 * listener registry and FacebookAnalytics.setUserData. Dispatchers.Unconfined starts the work on
 * the runBlocking thread.
 */
package session.analytics

import analytics4.AnalyticsEvent
import analytics4.FacebookAnalytics
import analytics4.ListenerRegistry
import app.content.models.UserDetail
import app.donation.core.AppConfig
import app.user.repository.AuthenticationRepository
import app.user.usecase.GetAndSaveUserDetail
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import testsupport.fake
import testsupport.session

class UpdateUserAnalyticsProfileTest {
    // The signed-in user's cached detail goes to the profile listeners and to Facebook's user
    // data: the name lowercased, the WhatsApp number when there is no phone, birthday as yyyyMMdd.
    @Test
    fun cachedUserDetailFeedsBothProfiles() = runBlocking {
        // phoneNumber is blank, so the WhatsApp number 08123 must take its place; birthday is in
        // seconds since the epoch, and 946684800 is 2000-01-01T00:00:00Z.
        val user = UserDetail.empty().copy(
            id = 42, fullName = "Budi Santoso", email = "budi@example.com", phoneNumber = "",
            waPhoneNumber = "08123", birthday = 946684800, secondaryId = "ID",
        )
        val payments = session { user }
        // isLoggedIn answers true; any other call gets false.
        val auth = fake<AuthenticationRepository> { name, _ -> name == "isLoggedIn" }
        val profiles = mutableListOf<AnalyticsEvent.UserProfileEvent>()
        val facebookData = mutableListOf<FacebookAnalytics.UserData>()
        val facebook = fake<FacebookAnalytics> { name, args ->
            if (name == "setUserData") facebookData += args[0] as FacebookAnalytics.UserData
            null
        }
        // In UTC the instant 946684800 s falls on 2000-01-01, which gives "20000101"; a zone west
        // of UTC would turn it into 19991231.
        val config = fake<AppConfig> { name, _ -> if (name == "getZoneId") ZoneId.of("UTC") else null }

        UpdateUserAnalyticsProfile(
            GetAndSaveUserDetail(payments, auth),
            ListenerRegistry { profiles += it },
            TrackSessionNonFatalEvent(fake { _, _ -> null }),
            Dispatchers.Unconfined,
            facebook,
            config,
        ).execute(Unit)

        assertEquals("42", profiles.single().userId)
        assertEquals("Budi Santoso", profiles.single().name)
        // The profile event holds milliseconds: 946684800 s times 1000 is 946684800000 ms.
        assertEquals(946684800000L, profiles.single().birthday.time)
        // The profile event keeps the name as given, while this user data holds it lowercased and
        // puts the WhatsApp number in place of the empty phone.
        assertEquals(
            FacebookAnalytics.UserData("budi@example.com", "budi santoso", "08123", "ID", "20000101"),
            facebookData.single(),
        )
    }
}
