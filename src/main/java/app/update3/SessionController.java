/*
 * Declares an in-app update session over Play Core's AppUpdateInfo. Checking, status lookup and
 * completion are suspending calls in continuation-passing form, so each returns an Object that may
 * be the suspension marker. startUpdateFlow runs directly, and release ends the session.
 */
package app.update3;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface SessionController {
   Object checkForUpdate(@NotNull Continuation<? super Unit> continuation);

   void release();

   Object getUpdateStatus(@NotNull Continuation<? super UpdateStatus> continuation);

   Unit startUpdateFlow(int updateType, int requestCode, @NotNull Activity activity, @NotNull AppUpdateInfo updateInfo);

   Object completeUpdate(@NotNull Continuation<? super Unit> continuation);
}
