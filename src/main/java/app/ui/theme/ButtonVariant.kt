/*
 * Describes a button's look as one of five variants. Each variant is a data class whose fields all
 * have defaults, so an empty constructor call gives a usable style, and copy can change a single
 * field. Every variant carries a text size and a shape. Only Primary and Secondary add optional
 * nullable size overrides, which are null by default. Equality is by value, so two variants built
 * from the same arguments compare equal.
 */
package app.ui.theme

sealed class ButtonVariant {
    /**
     * This is the style type that ButtonContent and OutlinedButtonContent take.
     */
    data class HazardVariant(
        val hazardType: HazardType = HazardType.PRIMARY,
        val size: FontSize = FontSize.DefaultFontSize,
        val shape: ButtonShape = ButtonShape.DefaultShape
    ) : ButtonVariant()

    data class PrimaryVariant(
        val color: ColorScheme = ColorScheme.CeruleanScheme,
        val size: FontSize = FontSize.DefaultFontSize,
        val sizeButton: FontSize? = null,
        val shape: ButtonShape = ButtonShape.DefaultShape,
        val elevation: ElevationLevel = ElevationLevel.ENABLE,
        val useTintColorForIcon: Boolean = true
    ) : ButtonVariant()

    data class SecondaryVariant(
        val color: SingleColorScheme = SingleColorScheme.CeruleanSingleColor,
        val size: FontSize = FontSize.DefaultFontSize,
        val sizeButton: FontSize? = null,
        val sizeIcon: FontSize? = null,
        val sizePadding: FontSize? = null,
        val shape: ButtonShape = ButtonShape.DefaultShape,
        val useTintColorForIcon: Boolean = false,
        val isTransparentBackgroundColor: Boolean = true
    ) : ButtonVariant()

    data class SocialVariant(
        val color: ShareTarget = ShareTarget.FacebookShareTarget,
        val size: FontSize = FontSize.DefaultFontSize,
        val shape: ButtonShape = ButtonShape.DefaultShape
    ) : ButtonVariant()

    data class TextVariant(
        val color: AccentScheme = AccentScheme.CeruleanAccent,
        val size: FontSize = FontSize.DefaultFontSize,
        val shape: ButtonShape = ButtonShape.DefaultShape
    ) : ButtonVariant()

    /**
     * The filled and outlined variants under the short names some screens use (as [ButtonStyle]
     * too): as a value, the default one; called, one of the given size.
     */
    companion object {
        // This is a getter, so each read builds a new PrimaryVariant. The results still compare
        // equal because it is a data class.
        val Primary: ButtonVariant get() = PrimaryVariant()
        val Secondary: ButtonVariant get() = SecondaryVariant()
        // This overloads the property of the same name; calling it with no arguments gives a value
        // equal to Primary.
        fun Primary(size: FontSize = FontSize.DefaultFontSize) = PrimaryVariant(size = size)
        fun Secondary(size: FontSize = FontSize.DefaultFontSize) = SecondaryVariant(size = size)
    }
}
