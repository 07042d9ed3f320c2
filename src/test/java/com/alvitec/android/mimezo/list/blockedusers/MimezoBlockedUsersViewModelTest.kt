package com.alvitec.android.mimezo.list.blockedusers

import app.mimezo.epoxy.MimezoBlockedUserItem
import app.mimezo.service.MimezoService
import app.network.result.ApiState
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersViewModel.DisplayState
import com.alvitec.android.mimezo.service.domain.model.MimezoBlockedUsers
import java.lang.reflect.Proxy
import mimezo.interactor.GetMimezoBlockedUsers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.idleMainUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MimezoBlockedUsersViewModelTest {

    // A repository whose blocked-user list is the given answer.
    private fun viewModel(answer: ApiState<MimezoBlockedUsers>): MimezoBlockedUsersViewModel {
        val service = Proxy.newProxyInstance(
            MimezoService::class.java.classLoader, arrayOf(MimezoService::class.java),
        ) { _, method, _ -> if (method.name == "getBlockedUsers") answer else null } as MimezoService
        return MimezoBlockedUsersViewModel(GetMimezoBlockedUsers(service))
    }

    // The interactor answers from Dispatchers.IO; the state comes back through the main looper.
    private fun MimezoBlockedUsersViewModel.loadAndWait(): MimezoBlockedUsersViewModel.State {
        handleIntent(MimezoBlockedUsersViewModel.Intent.Load)
        idleMainUntil { state.displayState != DisplayState.Loading }
        return state
    }

    // The blocked users screen lists each user with name, id, date and the mimezo it came from.
    @Test
    fun loadShowsEachBlockedUser() {
        val users = MimezoBlockedUsers(
            listOf(MimezoBlockedUsers.BlockedUser("u-9", "Ana", false, 1_700_000_000_000L, 5)), 1,
        )
        val state = viewModel(ApiState.SuccessState.DataState(users)).loadAndWait()

        assertEquals(DisplayState.Content, state.displayState)
        assertEquals(
            listOf(MimezoBlockedUserItem("Ana", "u-9", 1_700_000_000_000L, 5)),
            state.blockedUserList,
        )
    }

    // No users and a failed call each end in their own view instead of the list.
    @Test
    fun emptyListAndErrorShowTheirViews() {
        val none = MimezoBlockedUsers(emptyList(), 1)
        assertEquals(DisplayState.Empty, viewModel(ApiState.SuccessState.DataState(none)).loadAndWait().displayState)
        assertEquals(DisplayState.Error, viewModel(ApiState.ErrorState("gagal", 500)).loadAndWait().displayState)
    }
}
