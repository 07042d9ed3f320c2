/*
 * Declares local storage for home page templates keyed by PageType, plus boolean flags for
 * coachmarks, the feed overlay, tab-menu clicks and the prayer-time reminder. The three template
 * methods take a Kotlin Continuation and return Object, which is the shape of Kotlin suspend
 * functions. A Java caller must therefore resume through the continuation or handle the suspension
 * result.
 */
package home.local;

import com.alvitec.android.home.service.domain.model.HomeTemplate;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import page.PageType;

import app.home.template.SavedHomeTemplate;

import kotlin.coroutines.Continuation;

public interface HomeTemplateStore {

    /**
     * Stores a list under a PageType key; fetchTemplates and removeTemplates take the same key.
     */
    Object saveTemplates(@NotNull PageType pageType, @NotNull List<HomeTemplate> list, @NotNull Continuation<? super Unit> continuation);

    void saveFeedTabMenuClicked();

    void saveSalingjagaTabMenuClicked();

    /**
     * This coachmark flag is set with an explicit boolean, so it can be turned off again, while
     * most other flags only have a no-argument save or close method.
     */
    void setSalingjagaRewardPaCoachmarkMustShow(boolean mustShow);

    boolean isIslamicLandingSettingCoachmarkClosed();

    void closeHomeDonationCoachmark();

    boolean isHomeDonationCoachmarkClosed();

    void closeHomeProductMenuCoachmark();

    void saveSalingjagaTabMenuCoachmarkShown();

    boolean isSalingjagaRewardPaCoachmarkMustShow();

    void saveFeedTabMenuCoachmarkShown();

    boolean isFeedOverlayShown();

    boolean isSalingjagaRewardPaTabMenuCoachmarkShown();

    void saveSalingjagaRewardPaTabMenuCoachmarkShown();

    void saveFeedOverlayShown();

    boolean isFeedTabMenuCoachmarkShown();

    boolean isIslamicPrayerTimeReminderEnabled();

    void setIslamicPrayerTimeReminderEnabled(boolean enabled);

    boolean isHomeProductMenuCoachmarkClosed();

    boolean isSalingjagaTabMenuCoachmarkShown();

    boolean isSalingjagaTabMenuClicked();

    void closeIslamicLandingSettingCoachmark();

    boolean isFeedTabMenuClicked();

    Object fetchTemplates(@NotNull PageType pageType, @NotNull Continuation<? super SavedHomeTemplate> continuation);

    Object removeTemplates(@NotNull PageType pageType, @NotNull Continuation<? super Unit> continuation);
}
