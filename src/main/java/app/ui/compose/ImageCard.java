/*
 * Renders a clickable banner image loaded from a URL, at full width, cropped to a 1.8 aspect
 * ratio, with a broken-image drawable on error. The click callback is wrapped in an ActionRunner
 * and remembered, so recomposition reuses the wrapper until onClick changes.
 */
package app.ui.compose;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import image.ImageRequest;
import imageview.BannerImageLoader;
import imaging.ImageConfig;
import kotlin.jvm.internal.Lambda;
import painter.AsyncImagePainterKt;
import platform.LocalContext;
import scale.ContentScales;

public final class ImageCard extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final String imageUrl;

    public ImageCard(String str, Function0 function0) {
        super(2);
        this.onClick = function0;
        this.imageUrl = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // aspectRatio takes width over height, so a card 360 units wide is 200 units tall.
            Modifier modifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(Modifier.Companion.$$INSTANCE, 1.0F), 1.8F);
            composer.startReplaceableGroup(704937377);
            Function0<Unit> function0 = this.onClick;
            boolean zChanged = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            // A new wrapper is built only when composer.changed reports a different onClick or the
            // slot is still empty on first composition; the replaceable group keeps this slot
            // apart from the rest.
            if (zChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner(function0, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.clickable(modifier, false, clickAction, 7);
            // The image request needs the Android Context, read from the LocalContext composition
            // local.
            ImageRequest.Builder builder = new ImageRequest.Builder((Context) composer.consume(LocalContext.current));
            builder.data = this.imageUrl;
            builder.secondaryConfig = builder.primaryConfig = ImageConfig.DEFAULT;
            // If loading the URL fails, ic_broken_image is shown in its place.
            builder.error(com.alvitec.kbpl.resource.R.drawable.ic_broken_image);
            BannerImageLoader.Image(AsyncImagePainterKt.rememberAsyncImagePainter(builder.build(), composer, 8), null,
                    clickableModifier, null, ContentScales.Companion.CROP, 0.0F, null, composer, 24624, 104);
        }
        return Unit.INSTANCE;
    }
}
