package testsupport

import android.content.SharedPreferences
import android.widget.EditText
import android.widget.TextView
import app.di14.ContainerHolder
import app.di14.DonationComponentImpl
import app.di2.ComponentLocator
import app.donation3.DonationLocalDataSourceImpl
import com.alvitec.android.session.R
import com.alvitec.android.start.Steps
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import server.AccountArea
import server.Store

/**
 * A signed-in session for tests run by StartProgram.ManifestProviders (which starts the API stand-in): signs a seeded
 * user in on the stand-in and saves the tokens as the app saves them after a login (the repository's updatePassword,
 * as LoginInteractor calls it), so the splash routes to the main shell and API calls carry the token.
 */
object SignedIn {
    /** The seeded user's phone and password (users row 1). */
    const val PHONE = "081234567890"
    const val PASSWORD = "Rahasia#123"

    /** Signs in the users row whose [key] (its phone, or e.g. its email) is [value] and returns that row. */
    fun user(value: String = PHONE, key: String = "phone_number"): JsonObject {
        val row = Store.find("users", value, key) ?: error("no seeded user $value")
        val session = AccountArea.session(row)
        save(session.get("token").asString, session.get("refresh_token").asString)
        return row
    }

    /** Forgets the saved session (the feature graphs outlive a test). */
    fun signOut() = save("", "")

    /**
     * Forgets the my-donation introduction's "Mengerti", as a new install has not seen it: the donation graph
     * (ContainerHolder) outlives a test, with the preferences of the test that built it.
     */
    fun forgetIntroduction() {
        val local = (ContainerHolder.getContainer() as DonationComponentImpl).donationLocalDataSourceImplProvider.get()
        val preferences = DonationLocalDataSourceImpl::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
        (preferences.get(local) as SharedPreferences).edit().clear().commit()
    }

    private fun save(token: String, refreshToken: String) =
        runBlocking { ComponentLocator.getComponent().getAuthenticationRepository().updatePassword(token, refreshToken) }
}

/** Types [code] into the OTP page's six digit fields (they have no label to type by), as a user types it. */
fun typeOtp(s: Steps, code: String) {
    val digits = listOf(R.id.editTextDigit1, R.id.editTextDigit2, R.id.editTextDigit3, R.id.editTextDigit4, R.id.editTextDigit5, R.id.editTextDigit6)
    digits.forEachIndexed { i, id -> s.activity.findViewById<EditText>(id).setText(code[i].toString()) }
    s.settle()
}

/** Types a code other than the OTP issued last: the OTP page shows the server's "Kode OTP salah". Returns the issued OTP. */
fun typeWrongOtp(s: Steps): String {
    val otp = System.getProperty("alvitec.lastOtp")
    typeOtp(s, if (otp == "000000") "111111" else "000000")
    assertEquals("Kode OTP salah", s.activity.findViewById<TextView>(R.id.textErrorMessage).text.toString())
    return otp
}
