/*
 * Declares how web content is opened from a Context: by URL, by URL with a title, in a browser, or
 * by building an Intent with a title and an optional WebViewTheme. WebNavigatorDefaults adds a
 * static helper that fills in a default title and a null theme before delegating to createIntent.
 */
package com.alvitec.android.web;

import android.content.Context;
import android.content.Intent;

import webview.WebViewType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebNavigator {
    void openUrl(@NotNull Context context, @NotNull String url);

    @NotNull
    Intent createIntent(
            @NotNull Context context,
            @NotNull String url,
            @NotNull String title,
            @Nullable WebViewTheme theme
    );

    void openInBrowser(@NotNull Context context, @NotNull String url);

    void openUrlWithTitle(@NotNull Context context, @NotNull String url, @NotNull String title);

    public final class WebNavigatorDefaults {
        // Bit 4 of flags means the title was left out and the default one is used
        public static Intent createIntentWithDefaults(WebNavigator
                                                              navigator,
                                                      Context context,
                                                      String url,
                                                      String title,
                                                      int flags) {
            WebViewType type = WebViewType.WEBVIEW;
            // Example: flags 4 or 6 replace the caller's title with the fixed default, while flags
            // 0 or 1 keep it. The theme is always null on this path.
            return navigator.createIntent(context, url, (flags & 4) != 0 ? "ExampleApp" : title, null);
        }
    }
}
