package app.ui.button

import shape.ShapeModel
import zendesk.ui.android.common.button.ButtonView

/**
 * Applies [cornerRadius] to the button's corners once its text spans at least [minLineCount] lines.
 */
class ButtonCornerRunnable(
    private val buttonView: ButtonView,
    private val minLineCount: Int,
    private val cornerRadius: Float,
) : Runnable {

    override fun run() {
        // Below minLineCount the shape is left as it is; e.g. with 2, only wrapped text gets
        // cornerRadius.
        if (buttonView.lineCount >= minLineCount) {
            buttonView.shapeAppearanceModel = ShapeModel()
                .withCornerSize(cornerRadius)
        }
    }
}
