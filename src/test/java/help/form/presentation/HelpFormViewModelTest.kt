/*
 * Drives HelpFormViewModel under Robolectric with the real GetFaqCategories and SubmitHelpForm
 * interactors over a fake HelpApi that records each submitHelp argument. String resources are read
 * from the app's real strings. After each intent the main looper is idled so posted work finishes
 * before state is read. The steps run in order: ViewCreated with the donation preset reaches
 * SHOW_FORM, two sends are rejected, and then a valid send yields one request and a one-shot
 * success effect.
 */
package help.form.presentation

import analytics4.EventSink
import android.os.Looper
import app.common.resource.StringResources
import app.help3.HelpApi
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import com.alvitec.android.help.api.navigator.PrefilledCategory
import com.alvitec.android.help.service.data.request.SubmitHelpRequest
import help.interactor.GetFaqCategories
import help.interactor.SubmitHelpForm
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

// The contact form opened from a donation: the preset donation problem is sent with the typed
// e-mail, phone and question; a form without an e-mail or with a short question is flagged and nothing is sent.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpFormViewModelTest {
    @Test
    fun theDonationProblemIsSentWithTheTypedFields() {
        // Holds the first argument of each submitHelp call and stays empty until a send passes
        // validation.
        val sent = mutableListOf<Any?>()
        // Any API method other than submitHelp throws through error(name).
        val api = fake<HelpApi> { name, args ->
            if (name != "submitHelp") error(name)
            sent += args[0]
            ApiState.SuccessState.DataState(Unit)
        }
        val app = RuntimeEnvironment.getApplication()
        // Only getString calls are answered, with the app's real text for the resource id in
        // args[0].
        val resources = fake<StringResources> { name, args ->
            if (name.startsWith("getString")) app.getString(args[0] as Int) else error(name)
        }
        // Unconfined dispatchers start coroutines on the calling thread, so together with idling
        // the looper the results are in place before each assertion.
        val vm = HelpFormViewModel(
            GetFaqCategories(api, Dispatchers.Unconfined),
            SubmitHelpForm(api, Dispatchers.Unconfined),
            fake<EventSink> { _, _ -> null },
            GetAndSaveUserDetail(fake<PaymentRepository> { name, _ -> error(name) }, fake<AuthenticationRepository> { name, _ -> error(name) }),
            Dispatchers.Unconfined,
            resources,
        )
        val cacheDir = app.cacheDir
        // Opening with PrefilledCategory.DONATION presets the donation problem, so the user picks
        // no category.
        vm.handleIntent(HelpFormEvent.ViewCreated(PrefilledCategory.DONATION))
        // Runs every task posted to the main looper so the state reflects the intent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HelpFormViewModel.FormStep.SHOW_FORM, vm.state.step)

        // This question is 56 characters long, above the 30-character minimum.
        val question = "Donasi saya belum tercatat padahal sudah dibayar kemarin"
        // Arguments are phone, e-mail, 0, question and cache dir; the e-mail is empty here, so
        // only isEmailEmpty is expected to change.
        vm.handleIntent(HelpFormEvent.OnSendButtonClicked("0812345678", "", 0, question, cacheDir))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.state.isEmailEmpty)
        assertEquals(emptyList<Any?>(), sent)

        // A question under 30 characters is flagged and nothing is sent.
        vm.handleIntent(HelpFormEvent.OnSendButtonClicked("0812345678", "siti@mail.com", 0, "Donasi belum masuk", cacheDir))
        // "Donasi belum masuk" is 18 characters, under 30, so the form is flagged and nothing is
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.state.isTextTooShort)
        assertEquals(emptyList<Any?>(), sent)

        // Phone, e-mail and the long question are all valid, so this send goes through.
        vm.handleIntent(HelpFormEvent.OnSendButtonClicked("0812345678", "siti@mail.com", 0, question, cacheDir))
        shadowOf(Looper.getMainLooper()).idle()
        // The donation preset reaches the request as category "Category_id_202" next to the typed
        // e-mail, phone and question, and exactly one request is sent.
        assertEquals(
            listOf<Any?>(SubmitHelpRequest("", "siti@mail.com", "0812345678", "Category_id_202", question, emptyList(), emptyList())),
            sent
        )
        // takeOnce hands the effect over a single time, so the success dialog is consumed here.
        assertEquals(HelpFormViewModel.Effect.ShowSuccessDialog, vm.effects.value?.takeOnce())
    }
}
