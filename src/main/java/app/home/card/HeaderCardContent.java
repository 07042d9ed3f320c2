/*
 * Read-only view of a header card: its content config, count, links, title, and its dismissed,
 * loading and visible flags.
 */
package app.home.card;

import com.alvitec.android.home.api.model.SalingJagaHeaderCardContentConfigEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface HeaderCardContent {

    SalingJagaHeaderCardContentConfigEntity getContentConfig();

    int getCount();

    boolean isDismissed();

    boolean isLoading();

    boolean isVisible();

    @NotNull
    List<String> getLinks();

    @NotNull
    String getTitle();
}
