/*
 * Composable slot that draws the settings outline icon, tinted with the accent color only once the
 * captured fraction rises above the fixed threshold of 0.5, and drawn with no color filter
 * otherwise. On API 29 and newer the platform filter comes from the blend-mode factory; older
 * versions build a PorterDuffColorFilter from the ARGB form of the same color.
 */
package islamic.landing;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.alvitec.kbpl.R;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import graphics.BlendModeFilterFactory;
import graphics.ColorConversions;
import graphics.TintColorFilter;

import image.BannerImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import resources.PainterResources;

import ui.theme2.ColorTokens;

public final class SettingButtonLambda extends Lambda implements Function2 {
    public final float fraction;
    public final float threshold;

    public SettingButtonLambda(float f) {
        super(2);
        this.fraction = f;
        this.threshold = 0.5F;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TintColorFilter colorFilter;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painterResource = PainterResources.painterResource(R.drawable.ic_setting_outline, composer);
            // Example: 0.7 is above 0.5 and gets the accent tint, while exactly 0.5 fails the
            // strict comparison and stays untinted.
            float f = this.fraction;
            // The icon is only tinted once the fraction passes the threshold
            if (f > this.threshold) {
                long j = ColorTokens.accent;
                // The same color and blend mode go into both the TintColorFilter and its platform
                // filter, so both paths describe one tint.
                colorFilter = new TintColorFilter(j, 5, Build.VERSION.SDK_INT >= 29 ? BlendModeFilterFactory.INSTANCE.create(j, 5) : new PorterDuffColorFilter(ColorConversions.toArgb(j), AndroidBlendMode_androidKt.toPorterDuffMode(5)));
            } else {
                colorFilter = null;
            }
            BannerImageLoader.load(painterResource, "setting-button", null, null, null, 0.0F, colorFilter, composer, 56, 60);
        }
        return Unit.INSTANCE;
    }
}
