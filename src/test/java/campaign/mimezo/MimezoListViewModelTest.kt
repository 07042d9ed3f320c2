package campaign.mimezo

import android.app.Application
import app.braneza.Mimezo
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.melrilin.MimezoLoadMoreItem
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import wallet.share.ShareEventHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MimezoListViewModelTest {
    private val mimezo = Mimezo(
        7, "", "Aisyah", "u-1", 3, "Sedekah", "Semoga lekas sembuh", 1_700_000_000_000L,
        isMyDua = false, isAmen = false, isAnonymous = true, isHidden = false, duaCounter = 4, doIReportIt = false,
    )

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val texts = object : StringResources {
        override fun format(i: Int, str: String) = "$i:$str"
        override fun formatWithArgs(i: Int, vararg strArr: String) = "$i"
        override fun getString(i: Int) = "Anonim"
        override fun getStringArray(i: Int) = emptyArray<String>()
        override fun getPluralCount(i: Int) = 0
        override fun resolve(str: String) = str
    }

    private fun viewModel(): MimezoListViewModel {
        val service = fake<MimezoService> { name, _ ->
            when (name) {
                "searchTawasuls" -> ApiState.SuccessState.DataState(listOf(mimezo), next = "page-2")
                else -> ApiState.SuccessState.DataState(Unit)
            }
        }
        val io = Dispatchers.Unconfined
        return MimezoListViewModel(
            GetMimezoUseCase(service, io), PostAamiinInteractor(service, io), DeleteMimezo(service, io),
            ReportMimezoInteractor(service, io), fake<ShareEventHandler> { _, _ -> Unit }, BlockMimezoFromUser(service, io),
            texts, fake<DateFormatter> { name, _ -> if (name == "formatTimestamp") "14 November 2023" else null },
        )
    }

    // The first load shows the campaign's prayers, an anonymous author under the anonymous label,
    // then a load-more row with the next cursor.
    @Test
    fun firstLoadShowsThePrayersAndTheNextPage() {
        val viewModel = viewModel()
        viewModel.handleIntent(MimezoListViewModel.Intent2.LoadInitial)

        val rows = (viewModel.effects.value?.takeOnce() as MimezoListViewModel.Effect.UpdateMimezoList).data
        val item = rows[0] as MimezoDisplayItem
        assertEquals(listOf(7, "Anonim", "14 November 2023"), listOf(item.mimezoId, item.displayName, item.createdTimeLabel))
        assertEquals(MimezoLoadMoreItem("page-2"), rows[1])
        assertEquals(rows, viewModel.mimezoList)
    }

    // Aamiin counts the user in once the server accepts it.
    @Test
    fun aamiinCountsTheUserIn() {
        val viewModel = viewModel()
        val item = MimezoDisplayItem.fromMimezo(mimezo, "Anonim", "14 November 2023")
        viewModel.handleIntent(MimezoListViewModel.Intent2.AamiinClicked(item, 3))

        val effect = viewModel.effects.value?.takeOnce() as MimezoListViewModel.Effect.UpdateMimezoAamiin
        assertEquals(Triple(true, 5, 3), Triple(effect.mimezo.isAmen, effect.mimezo.duaCounter, effect.position))
    }
}
