/*
 * Contract for filling an AlvitecApplication's fields with its dependencies.
 */
package app.init;

import com.alvitec.android.ui.AlvitecApplication;

import org.jetbrains.annotations.NotNull;

public interface ApplicationInjector {
    void inject(@NotNull AlvitecApplication alvitecApplication);
}
