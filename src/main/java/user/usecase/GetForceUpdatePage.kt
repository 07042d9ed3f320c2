/*
 * Builds the force update page content from a remote config JSON value, with a local fallback.
 * execute looks up the value, parses it with Gson and maps the entity through toForceUpdatePage.
 * If the lookup result is null or parsing throws, the catch builds the content from string and
 * color resources instead. As shown, both paths fill every field from the same resources.
 */
package user.usecase

import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.common.usecase.SuspendInvoker
import app.content.ForceUpdateContentEntity
import app.content.models.ForceUpdateContent
import com.alvitec.android.commonui.R
import com.alvitec.android.user.service.R as UserServiceR
import com.google.gson.Gson

class GetForceUpdatePage(
    private val remoteConfigProvider: ValueStore,
    private val gson: Gson,
    private val resourceProvider: StringResources,
) : SuspendInvoker<Unit, ForceUpdateContent>() {

    companion object {
        private const val KEY_FORCE_UPDATE_PAGE = "force_update_page_content"
    }

    override suspend fun execute(params: Unit?): ForceUpdateContent {
        val value = remoteConfigProvider.lookup(KEY_FORCE_UPDATE_PAGE)
        return try {
            // Gson returns null for a null input and the !! then throws, so a missing value
            // reaches the fallback the same way as malformed JSON.
            val entity = gson.fromJson(value, ForceUpdateContentEntity::class.java)
            (entity!!).toForceUpdatePage()
        } catch (exception: Exception) {
            // Fallback content takes its text from getString and its colors from getPluralCount on
            // color resources.
            ForceUpdateContent(
                title = resourceProvider.getString(UserServiceR.string.force_update_default_title),
                titleColor = resourceProvider.getPluralCount(R.color.cerulean_50),
                description = resourceProvider.getString(UserServiceR.string.force_update_default_description),
                descriptionColor = resourceProvider.getPluralCount(R.color.onyx),
                backgroundColor = ForceUpdateContent.BackgroundColor(
                    resourceProvider.getPluralCount(R.color.white)
                ),
                buttonText = resourceProvider.getString(UserServiceR.string.force_update_default_cta),
                buttonColor = resourceProvider.getPluralCount(R.color.cerulean_50),
                buttonTextColor = resourceProvider.getPluralCount(R.color.white)
            )
        }
    }

    /**
     * Member extension so it can reach resourceProvider; every value comes from resources rather
     * than from the entity, and four colors also pass through colorOrDefault.
     */
    fun ForceUpdateContentEntity.toForceUpdatePage(): ForceUpdateContent {
        return ForceUpdateContent(
            title = resourceProvider.getString(UserServiceR.string.force_update_default_title),
            titleColor = colorOrDefault(resourceProvider.getPluralCount(R.color.cerulean_50)),
            description = resourceProvider.getString(UserServiceR.string.force_update_default_description),
            descriptionColor = colorOrDefault(resourceProvider.getPluralCount(R.color.onyx)),
            backgroundColor = ForceUpdateContent.BackgroundColor(
                resourceProvider.getPluralCount(R.color.white)
            ),
            buttonText = resourceProvider.getString(UserServiceR.string.force_update_default_cta),
            buttonColor = colorOrDefault(resourceProvider.getPluralCount(R.color.cerulean_50)),
            buttonTextColor = colorOrDefault(resourceProvider.getPluralCount(R.color.white)),
        )
    }

    /**
     * runCatching turns the IllegalStateException from checkNotNull into a failure and
     * getOrDefault returns the argument, so colorOrDefault(5) returns 5.
     */
    fun colorOrDefault(default: Int): Int {
        // No custom color value is present, so the given default is always returned
        return runCatching { checkNotNull<Int>(null) }.getOrDefault(default)
    }
}
