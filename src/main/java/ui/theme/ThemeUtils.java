/*
 * Wraps a Context in a ThemeWrapper that carries a view's materialThemeOverlay, then applies the
 * view's own theme attribute on top. Attribute arrays are read by index, so the order in
 * themeAttrs decides which theme is tried first.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import wrapper.ThemeWrapper;

public final class ThemeUtils {

  /**
   * Index 0 is android:theme and index 1 the Material library's theme attribute; index 0 wins when
   * both are set.
   */
  public static final int[] themeAttrs =
      new int[] {
        android.R.attr.theme,
        com.google.android.material.R.attr.theme
      };
  public static final int[] overlayAttrs = new int[] {com.google.android.material.R.attr.materialThemeOverlay};

  // Applies the materialThemeOverlay from attrs unless the context already carries that overlay.
  @NonNull
  public static Context wrapContextWithOverlay(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    int themeOverlayId = a.getResourceId(0, 0);
    // Recycled before either return so the TypedArray goes back to the pool.
    a.recycle();
    // Only resource ids are compared, so a wrapper holding a different overlay is wrapped again
    // rather than reused.
    boolean wrapped = context instanceof ThemeWrapper && ((ThemeWrapper) context).themeResId == themeOverlayId;
    if (themeOverlayId != 0 && !wrapped) {
      ThemeWrapper wrappedContext = new ThemeWrapper(context, themeOverlayId);
      // Read through the original context, not the new wrapper, and with no default style.
      TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
      int baseTheme = ta.getResourceId(0, 0);
      int appTheme = ta.getResourceId(1, 0);
      ta.recycle();
      // Example: android:theme is 0 and the app theme is set, so the app theme is applied; if both
      // are 0, the wrapper keeps only the overlay.
      if (baseTheme == 0) {
        baseTheme = appTheme;
      }
      if (baseTheme != 0) {
        // force set to true lets the view's theme override values the overlay already set.
        wrappedContext.getTheme().applyStyle(baseTheme, true);
      }
      return wrappedContext;
    } else {
      return context;
    }
  }
}
