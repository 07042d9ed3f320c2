/*
 * Runs SetPersonalizationComplete and SaveFavoriteCategories against a real
 * PersonalizationRepositoryImpl. That repository is joined to a remote data source over a
 * PersonalizationService proxy and to a preferences data source over real SharedPreferences.
 * Robolectric supplies the application context those preferences need. The proxy records each
 * updateFavoriteCategories request and returns the Response the test gives for every method.
 */
package personalization.domain

import android.app.Application
import android.content.Context
import app.api.PersonalizationRemoteDataSourceImpl
import app.listener.UserPreferencesDataSourceImpl
import app.network.result.ApiState
import com.alvitec.android.personalization.service.data.PersonalizationService
import com.alvitec.android.personalization.service.data.PersonalizationService.SaveFavoriteCategoriesRequest
import com.alvitec.common.entities.AlvitecEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import otp.remote.PersonalizationRepositoryImpl
import retrofit2.Response

/** The personalization steps, through the repository and the service as the program joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalizationUseCasesTest {
    /**
     * Requests passed to updateFavoriteCategories, in call order.
     */
    private val requests = mutableListOf<SaveFavoriteCategoriesRequest>()
    /**
     * Robolectric gives each test a fresh application, so this preferences file starts empty and
     * the completed flag reads false before anything writes it.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("personalization", Context.MODE_PRIVATE)

    /**
     * Every service method returns answer, whatever its name.
     */
    private fun repository(answer: Response<*>? = null): PersonalizationRepositoryImpl {
        val service = Proxy.newProxyInstance(
            PersonalizationService::class.java.classLoader, arrayOf(PersonalizationService::class.java),
        ) { _, method, args ->
            if (method.name == "updateFavoriteCategories") requests += args[0] as SaveFavoriteCategoriesRequest
            answer
        } as PersonalizationService
        return PersonalizationRepositoryImpl(
            PersonalizationRemoteDataSourceImpl(service),
            UserPreferencesDataSourceImpl(preferences),
        )
    }

    // Finishing personalization stores the completed flag that the status read answers from.
    @Test
    fun setPersonalizationCompleteMarksItCompleted() {
        val repository = repository()
        // False before the use case runs, so the later true can only come from that call's write
        // to the preferences.
        assertEquals(false, repository.isPlanCompleted())

        val result = SetPersonalizationComplete(repository).execute()

        // execute is called outside any coroutine, so it does not suspend and needs no
        // runBlocking.
        assertTrue(result is ApiState.SuccessState<*>)
        assertEquals(true, repository.isPlanCompleted())
    }

    // The home's favourite categories go out in the chosen order, the first with priority 1.
    @Test
    fun saveFavoriteCategoriesSendsTheOrderAsPriorities() = runBlocking {
        // A success body whose data list holds one Unit; the test expects the use case to turn it
        // into DataState with data true.
        val ok = Response.success(AlvitecEntity(listOf(Unit), AlvitecEntity.MetaEntity(null, null, null), null))
        val save = SaveFavoriteCategories(repository(ok), Dispatchers.Unconfined)

        val result = save.executeCatching(SaveFavoriteCategories.Params(listOf(7, 3)))

        assertEquals(true, (result as ApiState.SuccessState.DataState<*>).data)
        // single() requires exactly one request; the ids 7 and 3 go out with favoriteOrder 1 and
        // 2, each list position plus one.
        assertEquals(
            listOf(7 to 1, 3 to 2),
            requests.single().favoriteCategories.map { it.categoryId to it.favoriteOrder },
        )
    }

    // A failed save answers an error, which the manage-categories screen leaves unapplied.
    @Test
    fun saveFavoriteCategoriesAnswersTheServerError() = runBlocking {
        // Status 500 with an empty JSON object as the body.
        val failed = Response.error<Any>(500, "{}".toResponseBody())
        val save = SaveFavoriteCategories(repository(failed), Dispatchers.Unconfined)

        val result = save.executeCatching(SaveFavoriteCategories.Params(listOf(5)))

        // The error arrives as an ApiState value rather than as a thrown exception.
        assertTrue(result is ApiState.ErrorState)
    }
}
