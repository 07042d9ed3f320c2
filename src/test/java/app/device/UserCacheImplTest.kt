package app.device

import android.content.Context
import com.alvitec.commonmodel.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserCacheImplTest {
    private val cache: UserLocalDataSource = UserCacheImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    )

    // The signed-in user's profile is kept between launches and read back field by field.
    @Test
    fun profileIsStoredAndReadBack() {
        val empty = cache.userDetail
        cache.saveUserDetail(empty.copy(id = 42, fullName = "Siti", email = "siti@example.com", phoneNumber = "0812"))
        val stored = cache.userDetail
        assertEquals(42, stored.id)
        assertEquals("Siti", stored.fullName)
        assertEquals("siti@example.com", stored.email)
        assertEquals("0812", stored.phoneNumber)
    }

    // Clearing the user data on logout drops the profile but keeps the last payment method and the
    // first-login flag.
    @Test
    fun clearingUserDataKeepsPaymentMethodAndFlags() {
        cache.saveUserDetail(cache.userDetail.copy(id = 7, fullName = "Budi"))
        cache.savePaymentMethod(PaymentMethodType.GOPAY, "12", "GoPay", "gopay.png")
        cache.sync()

        cache.clearSettings()

        assertEquals(0, cache.userDetail.id)
        assertEquals("", cache.userDetail.fullName)
        val method = cache.wallet.toPaymentMethod()
        assertEquals(PaymentMethodType.GOPAY, method.type)
        assertEquals("12", method.id)
        assertFalse(cache.isVerified)
    }

    // A fresh install has no saved method; its unknown type maps to UNKNOWN instead of failing.
    @Test
    fun nothingSavedGivesUnknownPaymentMethod() {
        assertEquals(PaymentMethodType.UNKNOWN, cache.pointWallet.toPaymentMethod().type)
        assertTrue(cache.isVerified)
    }
}
