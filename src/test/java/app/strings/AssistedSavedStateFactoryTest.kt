/*
 * Checks AssistedSavedStateFactory as the factory of a ViewModelProvider bound to a real activity
 * under Robolectric. Creators are looked up in an AssistedFactoryMap keyed by view model class.
 * Each creator receives a SavedStateHandle seeded from the default-argument Bundle. The tests
 * cover three cases: the direct lookup, the fallback from a requested supertype to a registered
 * subclass's creator, and the refusal of a class that has no creator.
 */
package app.strings

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di5.ViewModelCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssistedSavedStateFactoryTest {
    /**
     * Open so DetailViewModel can extend it; requesting this type exercises the fallback to the
     * subclass.
     */
    open class BaseViewModel(val handle: SavedStateHandle) : ViewModel()
    class DetailViewModel(handle: SavedStateHandle) : BaseViewModel(handle)
    /**
     * Has no creator registered and is not a supertype of any registered class.
     */
    class OtherViewModel : ViewModel()

    /**
     * The only entry in the map, registered under DetailViewModel.
     */
    private val creator = object : ViewModelCreator<DetailViewModel> {
        override fun create(handle: SavedStateHandle) = DetailViewModel(handle)
    }

    /**
     * A new provider for each activity; the Bundle's BUNDLE_KEY_ID of 42 is the value the handle
     * should carry.
     */
    private fun provider(activity: ComponentActivity) = ViewModelProvider(
        activity,
        AssistedSavedStateFactory(
            activity,
            Bundle().apply { putString("BUNDLE_KEY_ID", "42") },
            AssistedFactoryMap(mapOf(DetailViewModel::class.java to creator)),
        ),
    )

    // The registered creator builds the view model with the screen's arguments in its handle.
    @Test
    fun createsViewModelFromCreatorWithDefaultArgs() {
        // setup drives the activity through its lifecycle, and use closes the controller when the
        // block ends.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val viewModel = provider(controller.get())[DetailViewModel::class.java]
            assertEquals("42", viewModel.handle.get<String>("BUNDLE_KEY_ID"))
        }
    }

    // A supertype falls back to the creator of its subclass; an unknown class is refused.
    @Test
    fun fallsBackToSubclassCreatorAndRefusesUnknownClass() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val provider = provider(controller.get())
            // Asking for BaseViewModel returns an instance whose runtime class is DetailViewModel.
            assertEquals(DetailViewModel::class.java, provider[BaseViewModel::class.java].javaClass)
            // The refusal is expected to surface from the provider as an IllegalArgumentException.
            assertThrows(IllegalArgumentException::class.java) { provider[OtherViewModel::class.java] }
        }
    }
}
