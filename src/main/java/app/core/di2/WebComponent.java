/*
 * Contract for the web screen's component: it supplies a WebNavigator and fills the dependencies
 * of a given WebActivity.
 */
package app.core.di2;

import com.alvitec.android.web.WebActivity;
import com.alvitec.android.web.WebNavigator;

import org.jetbrains.annotations.NotNull;

public interface WebComponent {
    @NotNull
    WebNavigator getWebPresenter();

    void injectWebActivity(@NotNull WebActivity webActivity);
}
