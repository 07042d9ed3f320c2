/*
 * Builds PersonalizationCategoryViewModel with one OtpRemoteDataSource fake behind both
 * SetPersonalizationComplete and GetPersonalizationStatus. The fake records each method name, each
 * submitted selection and each logged event. save() seeds four categories straight into state,
 * three of them selected, sends SaveIntent, drains the main looper and returns the pending effect.
 * The submit's answer is chosen per test: SingletonTwo for the success case, SingletonOne for the
 * failure case.
 */
package com.alvitec.android.personalization.category

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.ObjectMarker
import app.common.SingletonOne
import app.common.SingletonTwo
import app.network.result.ApiState
import app.user.usecase.GetAndSaveUserDetail
import campaign.interactor.GetCampaignUpdatesList
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.DisplayState
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.Effect
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.Intent2
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.category.CategoryItemModel
import personalization.category.CategoryItemModel.SelectionState
import personalization.domain.GetPersonalizationStatus
import personalization.domain.SetPersonalizationComplete
import testsupport.fake
import testsupport.unused
import tracking2.PersonalizationTracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalizationCategorySaveTest {
    /**
     * The first argument of each submitFavoriteCategories call.
     */
    private val saved = mutableListOf<Any?>()
    /**
     * The repository method names, in call order.
     */
    private val calls = mutableListOf<String>()
    /**
     * The event names passed to logEvent.
     */
    private val events = mutableListOf<String>()

    private fun viewModel(answer: ObjectMarker): PersonalizationCategoryViewModel {
        // Any repository method other than the two below fails the test through error().
        val repository = fake<OtpRemoteDataSource> { name, args ->
            calls += name
            when (name) {
                "submitFavoriteCategories" -> answer.also { saved += args[0] }
                "markPersonalizationComplete" -> ApiState.SuccessState.DataState(Unit)
                else -> error("unused $name")
            }
        }
        // Records only logEvent names; every sink call returns Unit.
        val sink = fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String; Unit }
        return PersonalizationCategoryViewModel(
            GetCampaignUpdatesList(unused(), Dispatchers.Unconfined),
            SetPersonalizationComplete(repository),
            unused(),
            PersonalizationTracker(sink),
            GetAndSaveUserDetail(unused(), unused()),
            GetPersonalizationStatus(repository),
        )
    }

    private fun PersonalizationCategoryViewModel.save(): Effect? {
        // Sets the categories directly in state, so the test does not depend on loading them.
        updateState {
            // "9" is DISABLED, so only 7, 3 and 12 count as picks.
            copy(categories = listOf(
                CategoryItemModel("7", "Zakat", "", SelectionState.SELECTED),
                CategoryItemModel("9", "Kesehatan", "", SelectionState.DISABLED),
                CategoryItemModel("3", "Pendidikan", "", SelectionState.SELECTED),
                CategoryItemModel("12", "Bencana", "", SelectionState.SELECTED),
            ))
        }
        handleIntent(Intent2.SaveIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the effect left after the save, or null if none was emitted; takeOnce consumes
        // it.
        return effects.value?.takeOnce()
    }

    // Next saves the three picks in screen order through the favourite-categories endpoint, tracks
    // the save, marks personalization complete and then moves on to the campaigns.
    @Test
    fun savedPicksMoveOnToCampaigns() {
        val vm = viewModel(SingletonTwo.INSTANCE)

        assertEquals(Effect.SaveSuccessEffect, vm.save())
        // One submission of the string ids as ints, [7, 3, 12], in screen order and without the
        // disabled 9.
        assertEquals(listOf(listOf(7, 3, 12)), saved)
        // The submit comes before marking complete, and no other repository method is called.
        assertEquals(listOf("submitFavoriteCategories", "markPersonalizationComplete"), calls)
        // Exactly one tracking event for the save.
        assertEquals(1, events.size)
    }

    // A failed save still marks personalization complete, hides the dialog and shows the retry screen.
    @Test
    fun failedSaveShowsRetry() {
        val vm = viewModel(SingletonOne.INSTANCE)

        // After a failure, the effect left is the loading dialog being hidden.
        assertEquals(Effect.LoadingDialogEffect(false), vm.save())
        assertEquals(listOf("submitFavoriteCategories", "markPersonalizationComplete"), calls)
        assertEquals(DisplayState.RetryState, vm.state.displayState)
        // A failed save logs no event.
        assertEquals(0, events.size)
    }
}
