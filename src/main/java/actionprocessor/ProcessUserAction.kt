/*
 * Routes each UserAction to the UserActionProcessor handler for its type and returns that
 * handler's UserResult. Most branches delegate to a processor extension, while a few build the
 * result inline. UpdateUser, Connect and LogoutSuccess just echo the action's user back. Logout
 * and Disconnect stop connectivity tracking before touching the connection and end in Idle. Any
 * action type not matched falls through to a logged warning and an Ignored result.
 */
package actionprocessor

import lorlavex.ErrorType
import lorlavex.Result
import lorlavex.storage.UserAction
import lorlavex.storage.UserResult
import logging.Log

/**
 * This suspends for as long as the chosen handler does, so callers must run it from a coroutine.
 */
internal suspend fun processUserAction(action: UserAction, processor: UserActionProcessor): UserResult {
    return when (action) {
        is UserAction.RefreshUser -> processor.processRefreshUser()
        is UserAction.FetchUser -> processor.processFetchUser(action)
        is UserAction.UpdateUser -> UserResult.UserUpdated(action.user)

        is UserAction.FetchConversation -> processor.processFetchConversation(action.conversationId)
        is UserAction.GetConversation -> processor.processGetConversation(action)
        is UserAction.ConversationAdded -> processor.processConversationAdded(action.conversationId)
        is UserAction.CreateConversation -> processor.processCreateConversation(action)
        is UserAction.ListConversations -> processor.processListConversations(action)

        is UserAction.UpdateProfile -> processor.processUpdateProfile(action)
        is UserAction.GetSettings -> processor.processGetSettings(action)
        is UserAction.SetPushToken -> processor.processSetPushToken(action)
        is UserAction.DeleteConversation -> processor.processDeleteConversation(action)
        is UserAction.UpdateConversation -> processor.processUpdateConversation(action)
        is UserAction.AddUser -> processor.processAddUser(action)
        is UserAction.RemoveUser -> processor.processRemoveUser(action)

        is UserAction.ProcessEvent -> processor.processEvent(action)
        is UserAction.RemoveTag -> processor.processRemoveTag(action)
        is UserAction.MarkRead -> processor.processMarkRead(action)
        is UserAction.SendTyping -> processor.processSendTyping(action)
        is UserAction.AddTag -> processor.processAddTag(action)
        is UserAction.UploadAvatar -> processor.processUploadAvatar(action)
        is UserAction.ChangePassword -> processor.processChangePassword(action)
        is UserAction.ReadReceipt -> processor.processReadReceipt(action)
        is UserAction.ChangeStatus -> processor.processChangeStatus(action)
        is UserAction.AddAttribute -> processor.processAddAttribute(action)
        is UserAction.AddConversationAction -> processor.processAddConversationAction(action)

        is UserAction.Connect -> {
            // Connect only echoes the action's user in Connected, and this branch makes no
            // connection call.
            UserResult.Connected(action.user)
        }

        is UserAction.Logout -> {
            // Connectivity tracking stops before logout, and the result is Idle rather than
            // LoggedOut, because LoggedOut comes only from a separate LogoutSuccess action.
            processor.connectivityTracker.stop()
            processor.connection.logout()
            UserResult.Idle
        }

        is UserAction.LogoutSuccess -> {
            UserResult.LoggedOut(action.user)
        }

        is UserAction.LoadUser -> {
            // No user is loaded here: this always yields a Failure with UnknownError and a null
            // value.
            UserResult.Loaded(Result.Failure(ErrorType.UnknownError), null)
        }

        is UserAction.ClearCache -> processor.processClearCache()

        is UserAction.ResumeSession -> processor.processResumeSession()
        is UserAction.StartSession -> processor.processStartSession()
        is UserAction.Disconnect -> {
            // This follows the same stop-then-close order as Logout, but calls disconnect instead
            // of logout and still ends in Idle.
            processor.connectivityTracker.stop()
            processor.connection.disconnect()
            UserResult.Idle
        }
        is UserAction.SetSettings -> processor.processSetSettings(action)
        is UserAction.SetLocale -> processor.processSetLocale(action)
        is UserAction.SwitchAccount -> processor.processSwitchAccount(action)
        is UserAction.SubmitForm -> processor.processSubmitForm(action)
        is UserAction.CloseConversation -> processor.processCloseConversation(action)
        else -> {
            // An action that matches no branch is logged as a warning and answered with Ignored
            // instead of throwing.
            Log.w("received unknown user action $action")
            UserResult.Ignored
        }
    }
}
