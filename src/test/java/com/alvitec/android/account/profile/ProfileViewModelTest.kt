/*
 * Tests the profile view model over string resources that resolve through the real app resources.
 * Asking to edit before any profile is loaded must emit nothing. After ProfileUpdated, the content
 * rows hold the avatar, the name and the bio. A second edit request then carries the same profile
 * to the edit screen.
 */
package com.alvitec.android.account.profile

import analytics4.EventSink
import app.account2.ProfileAnalyticsHandler
import app.common.resource.StringResources
import app.profile.ProfileAvatarNewItemViewModel
import app.profile.ProfileInfoNewItemViewModel
import com.alvitec.android.account.api.model.ProfileParcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.fake

// The profile screen: a loaded profile becomes its rows, and Edit opens the edit screen on that
// same profile (nothing before one is loaded).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileViewModelTest {
    @Test
    fun theLoadedProfileIsShownAndEditOpensOnIt() {
        // getString calls are answered from the app resources, using the first argument as the id.
        // Any other call throws, failing the test.
        val resources = fake<StringResources> { name, args ->
            if (name.startsWith("getString")) RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        // The analytics sink answers null to every call.
        val vm = ProfileViewModel(resources, ProfileAnalyticsHandler(fake<EventSink> { _, _ -> null }))
        vm.handleIntent(ProfileViewModel.Intent.OpenEditProfile)
        // No profile is loaded yet, so no effect may be set.
        assertNull(vm.effects.value)

        val profile = ProfileParcel("Siti Aminah", "Bandung", "Suka berbagi", "https://img/a.png", 0L)
        vm.handleIntent(ProfileViewModel.Intent.ProfileUpdated(profile))
        val rows = vm.state.contentList
        assertEquals(ProfileAvatarNewItemViewModel("https://img/a.png"), rows[0])
        val app = RuntimeEnvironment.getApplication()
        // Labels are read from the same resources, so the check does not depend on the language of
        // the texts.
        assertEquals(ProfileInfoNewItemViewModel(app.getString(com.alvitec.android.account.R.string.profile_name), "Siti Aminah"), rows[1])
        // Row 2 is not checked; the bio is expected at index 3.
        assertEquals(ProfileInfoNewItemViewModel(app.getString(com.alvitec.android.account.R.string.profile_bio), "Suka berbagi"), rows[3])

        vm.handleIntent(ProfileViewModel.Intent.OpenEditProfile)
        // The edit effect must carry the profile that was loaded.
        assertEquals(ProfileViewModel.Effect.ShowEditProfile(profile), vm.effects.value?.takeOnce())
    }
}
