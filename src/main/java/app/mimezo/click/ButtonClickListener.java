package app.mimezo.click;

import android.view.View;

/**
 * A click listener that ignores the clicked view, including null.
 */
public final class ButtonClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
