/*
 * A java.lang.reflect.Proxy implements MimezoService, records the first argument of each
 * unblockUsers call and answers it with a fixed success message. Any other method throws through
 * error with the method's name, so a stray service call fails the test. The view model posts its
 * effect through the main looper, so the test idles that looper before reading the effect.
 */
package com.alvitec.android.mimezo.list.blockedusers

import app.mimezo.service.MimezoService
import app.network.result.ApiState
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest
import java.lang.reflect.Proxy
import mimezo.interactor.UnblockUsersInteractor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.idleMainUntil

// The unblock sheet: Unblock sends the user and the doa to the server and shows its answer.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MimezoOpenBlockedUsersViewModelTest {
    @Test
    fun unblockSendsTheUserAndShowsTheServersAnswer() {
        // Collects every request the service receives, so the test can check both the count and
        // the content.
        val sent = mutableListOf<Any?>()
        val service = Proxy.newProxyInstance(MimezoService::class.java.classLoader, arrayOf(MimezoService::class.java)) { _, method, args ->
            if (method.name != "unblockUsers") error(method.name)
            // unblockUsers is called with a request argument, so args is present here.
            sent += args!![0]
            ApiState.SuccessState.DataState("Pengguna berhasil dibuka blokirnya")
        } as MimezoService
        val vm = MimezoOpenBlockedUsersViewModel(UnblockUsersInteractor(service))

        vm.handleIntent(MimezoOpenBlockedUsersViewModel.Intent.OnButtonOpenBlockClicked("user-9", 41))
        idleMainUntil(5_000) { vm.effects.value != null }
        // Exactly one request, carrying the intent's user id and doa number unchanged.
        assertEquals(listOf<Any?>(UnblockUsersRequest("user-9", 41)), sent)
        // The toast text must be the server's answer passed through as it is.
        assertEquals(
            MimezoOpenBlockedUsersViewModel.Effect.ShowToast("Pengguna berhasil dibuka blokirnya"),
            vm.effects.value?.takeOnce()
        )
    }
}
