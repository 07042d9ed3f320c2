/*
 * Declares the help service's three suspending calls in JVM form. Each call takes a Continuation
 * last and returns Object. Results come wrapped in ApiState: Unit for a submission, FAQ categories
 * for topics, and a String for an upload.
 */
package app.help3;

import com.alvitec.android.help.service.data.request.SubmitHelpRequest;

import java.io.File;
import java.util.List;

import faq.FaqCategory;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import app.network.result.ApiState;

public interface HelpApi {
    Object submitHelp(@NotNull SubmitHelpRequest data, @NotNull Continuation<? super ApiState<Unit>> continuation);

    Object getHelpTopics(@NotNull Continuation<? super ApiState<? extends List<FaqCategory>>> continuation);

    Object uploadHelpFile(@NotNull String accessToken, @NotNull File file, @NotNull Continuation<? super ApiState<String>> continuation);
}
