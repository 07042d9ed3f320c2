/*
 * Checks ForceUpdateCheckUseCase against a stub config. The stub answers only the
 * mandatory-version key, and every other key gets "". Versions are compared part by part as
 * numbers.
 */
package user.usecase

import app.common.resource.ValueStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import user.usecase.ForceUpdateCheckUseCase.ForceUpdateResult.NotRequired
import user.usecase.ForceUpdateCheckUseCase.ForceUpdateResult.Required

// The splash shows the force-update page only when the mandatory version from remote config is
// newer than the app's.
class ForceUpdateCheckUseCaseTest {
    /**
     * Runs the use case on an Unconfined dispatcher inside runBlocking, so execute returns its
     * result directly.
     */
    private fun check(mandatory: String, current: String) = runBlocking {
        val config = object : ValueStore {
            override fun contains(str: String) = true
            override fun lookup(str: String) = if (str == "latest_mandatory_android_version") mandatory else ""
            override fun clear() = Unit
        }
        ForceUpdateCheckUseCase(config, current, Dispatchers.Unconfined).execute(Unit)
    }

    @Test
    fun anUpdateIsForcedOnlyBelowTheMandatoryVersion() {
        assertEquals(Required, check("2.0.0", "1.9.9"))
        // Compared part by part, 10 > 9 decides it; a plain string comparison would put "1.10.0"
        // below "1.9.3".
        assertEquals(Required, check("1.10.0", "1.9.3"))
        assertEquals(Required, check("1.9.4", "1.9.3"))
        // An equal version does not force an update.
        assertEquals(NotRequired, check("1.9.3", "1.9.3"))
        // A current version newer than the mandatory one forces nothing.
        assertEquals(NotRequired, check("1.9.3", "1.10.0"))
    }

    @Test
    fun aVersionThatDoesNotParseForcesNothing() {
        // An empty mandatory version, a non-numeric part ("x"), and a two-part current version all
        // end in NotRequired.
        assertEquals(NotRequired, check("", "1.0.0"))
        assertEquals(NotRequired, check("2.x.0", "1.0.0"))
        assertEquals(NotRequired, check("2.0.0", "1.0"))
    }
}
