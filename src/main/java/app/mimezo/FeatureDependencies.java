/*
 * Declares three non-null accessors through which a feature obtains its share event handler,
 * intent launcher and label formatter.
 */
package app.mimezo;

import labels.LabelFormatter;

import navigation.IntentLauncher;

import org.jetbrains.annotations.NotNull;

import wallet.share.ShareEventHandler;

public interface FeatureDependencies {
    @NotNull
    ShareEventHandler getLogger();

    @NotNull
    IntentLauncher getRouter();

    @NotNull
    LabelFormatter getStorage();
}
