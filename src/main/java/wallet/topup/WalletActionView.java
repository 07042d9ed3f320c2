/*
 * Abstract FrameLayout for the top-up action area. Subclasses render the payment method state, the
 * chosen top-up option and a selected one-time payment method, and they report button presses
 * through a settable ActionListener.
 */
package wallet.topup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.content.models.SelectedPaymentMethod;

import org.jetbrains.annotations.NotNull;

import payment2.PaymentMethodsState;
import payment2.TopUpOption;

public abstract class WalletActionView extends FrameLayout {
    /**
     * Null until setListener is called; the listener is stored exactly as given.
     */
    public ActionListener listener;

    public WalletActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bindFirst(@NotNull PaymentMethodsState state);

    public abstract void bindSecond(@NotNull TopUpOption topUpOpt);

    public abstract void setupSelectedOneTimePaymentMethod(SelectedPaymentMethod selPayMthd);

    public final ActionListener getListener() {
        return this.listener;
    }

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Six callbacks, one per button; ActionListenerForwarder is one implementation, turning each
     * callback into a view model intent.
     */
    public interface ActionListener {
        void onBackClicked();
        void onCloseClicked();
        void onRetryClicked();
        void onContinueClicked();
        void onHelpClicked();
        void onPaymentMethodClicked();
    }

}
