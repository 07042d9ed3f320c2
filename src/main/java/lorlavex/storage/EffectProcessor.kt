/*
 * Turns user results into ChoiceFieldNormalizer.Processed values that hold an access level,
 * optional local tasks, a list of UserAction effects and the original result. Each method first
 * extracts a conversation. If there is none, or the result failed, it returns early with a null
 * access level. Otherwise it builds the access level with CampaignTypeMapper and adds Logout
 * whenever the conversation has members.
 */
package lorlavex.storage

import app.locale.LocaleResolver
import lorlavex.LorlaVexEvent
import lorlavex.Result

class EffectProcessor(
    private val effectMapper: EffectMapper,
    private val accessLevelBuilder: CampaignTypeMapper,
    private val localeProvider: LocaleResolver
) {

    suspend fun processCheckForPersistedUserResult(event: UserResult.PersistedUserChecked): ChoiceFieldNormalizer.Processed {
        val effects = mutableListOf<UserAction>()
        // A missing user returns no access level and an empty effect list, and keeps event.result.
        val conversation = event.user ?: return ChoiceFieldNormalizer.Processed(
            null,
            null,
            effects,
            event.result
        )
        val accessLevel = accessLevelBuilder.build(conversation)
        // ResetUser is added first, so it comes before Logout in the list.
        effects.add(UserAction.ResetUser(conversation))
        if (conversation.members.isNotEmpty()) effects.add(UserAction.Logout)
        return ChoiceFieldNormalizer.Processed(
            accessLevel,
            null,
            effects,
            event.result
        )
    }

    suspend fun processCreateUserResult(
        event: UserResult.Loaded,
        localTasks: List<LorlaVexEvent>?
    ): ChoiceFieldNormalizer.Processed {
        // On failure the local tasks still pass through, with an empty effect list and no access
        // level.
        val conversation = when (val r = event.result) {
            is Result.Failure -> return ChoiceFieldNormalizer.Processed(
                null,
                localTasks,
                mutableListOf(),
                event.result
            )
            is Result.Success -> r.value
        }
        val accessLevel = accessLevelBuilder.build(conversation)
        val effects = mutableListOf<UserAction>()
        val loggedIn = conversation.members.isNotEmpty()
        if (loggedIn) effects.add(UserAction.Logout)
        // A password on the event adds ChangePassword after any Logout.
        event.password?.let { effects.add(UserAction.ChangePassword(it)) }
        return ChoiceFieldNormalizer.Processed(
            accessLevel,
            localTasks,
            effects,
            event.result
        )
    }

    suspend fun processLoginUserResult(event: UserResult.LoginRequested): ChoiceFieldNormalizer.Processed {
        // A failure here returns a null effect list, not the empty list that the other methods
        // return.
        val conversation =
            when (val r = event.result) {
                is Result.Failure -> return ChoiceFieldNormalizer.Processed(
                    null,
                    null,
                    null,
                    r
                )
                is Result.Success -> r.value
            }
        val accessLevel = accessLevelBuilder.build(conversation)
        val effects = mutableListOf<UserAction>()
        if (conversation.members.isNotEmpty()) effects.add(UserAction.Logout)
        // DeleteConversation(0, readAll = false) is always appended after any Logout.
        effects.add(UserAction.DeleteConversation(0, readAll = false))
         return ChoiceFieldNormalizer.Processed(
            accessLevel,
            null,
            effects,
            event.result
        )
    }
}
