/*
 * Declares the remote help calls in Kotlin suspend form. Each method takes a Continuation as its
 * last argument and returns Object, which is either the NetworkResult-wrapped value or the
 * coroutine-suspended marker.
 */
package app.help.remote;

import com.alvitec.android.help.service.data.entity.SubmitHelpEntity;
import com.alvitec.android.help.service.data.request.SubmitHelpRequest;
import com.alvitec.common.entities.NetworkResult;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface HelpService {
    Object submitHelp(@NotNull SubmitHelpRequest submitHelpRequest,
                      @NotNull Continuation<? super NetworkResult<SubmitHelpEntity>> continuation);

    /**
     * The target url comes from the caller, not from a request object, and the File is sent to it.
     */
    Object uploadAttachment(@NotNull String url, @NotNull File file,
                            @NotNull Continuation<? super NetworkResult<Object>> continuation);

    Object fetchHelpStatus(
            @NotNull Continuation<? super NetworkResult<Object>> entity);
}
