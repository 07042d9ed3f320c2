package home.local;

import com.alvitec.android.home.service.domain.model.HomeTemplate;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import page.PageType;

import app.home.template.SavedHomeTemplate;

import kotlin.coroutines.Continuation;

/**
 * Local store for home templates, kept per page type, plus one-time UI flags read and written
 * synchronously. Only the three template methods take a Continuation2 and return Object, following
 * the shape of a Kotlin suspend function.
 */
public interface HomeTemplateStore {

    Object saveTemplates(@NotNull PageType pageType, @NotNull List<HomeTemplate> list, @NotNull Continuation<? super Unit> continuation);

    void clearTemplates();

    void markOnboardingShown();

    void setNewUser(boolean value);

    boolean isOnboardingShown();

    void markCoachmarkShown();

    boolean isCoachmarkShown();

    void markBannerDismissed();

    void markSurveyShown();

    boolean isBannerDismissed();

    void markPromoShown();

    boolean isSurveyShown();

    boolean isPromoShown();

    void markReminderShown();

    void markTutorialShown();

    boolean isReminderShown();

    boolean isTutorialShown();

    void setNotificationPromptEnabled(boolean value);

    boolean isNewUser();

    boolean isNotificationPromptEnabled();

    boolean isWidgetTooltipShown();

    void markWidgetTooltipShown();

    boolean isDonationTooltipShown();

    /**
     * Resumes the continuation with the SavedHomeTemplate stored for this page type.
     */
    Object fetchTemplates(@NotNull PageType pageType, @NotNull Continuation<? super SavedHomeTemplate> continuation);

    Object removeTemplates(@NotNull PageType pageType, @NotNull Continuation<? super Unit> continuation);
}
