/*
 * Draws one prayer icon slot. When the captured PrayDisplay is in the Highlighted active state, it
 * first places a 48.4 dp highlight background image. It then hands the state to
 * PrayerWidget.setupPrayerViews whether or not the image was drawn.
 */
package app.prayer.widget;

import com.alvitec.android.ui.R;

import dimension.WidgetDimension;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import prayer.display2.PrayDisplay;

import androidx.compose.runtime.Composer;

import widgetlayout.SizeElement;
import widgetlayout.WidgetModifiers;

import widgetui.DrawableImageProvider;
import widgetui.WidgetImages;

public final class IconStateLambda extends Lambda implements Function2 {
    public final PrayDisplay $state;

    public IconStateLambda(PrayDisplay state) {
        super(2);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped when the masked changed flags equal 2 and the composer reports that
        // it is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replaceable group wraps the conditional image, so the composer's slots stay in
            // order whether or not the image is emitted.
            composer.startReplaceableGroup(714976666);
            // Highlight background is drawn only for the highlighted state
            if (this.$state.state instanceof PrayDisplay.DisplayState.ActiveState.Highlighted) {
                WidgetImages.image(new DrawableImageProvider(R.drawable.bg_highlight_pray), "bg-highlight-pray", WidgetModifiers.withSize(new SizeElement(new WidgetDimension.Dp((float) 48.4)), 42), 0, null, composer, 56, 24);
            }
            composer.endReplaceableGroup();
            // Fixed changed flags of 8 are passed here rather than flags derived from the caller.
            PrayerWidget.setupPrayerViews(this.$state, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
