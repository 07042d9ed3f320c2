/*
 * Satisfies PaymentRouterProvider by returning whatever PaymentIntentFactory the componentProvider
 * yields on each getRouter call.
 */
package app.di16;

import app.di10.DependencyProvider;
import app.payment.intent.PaymentIntentFactory;
import payment.PaymentRouterProvider;

public final class ComponentProvider implements PaymentRouterProvider {
    /**
     * Nothing here assigns this field, so it must be set before getRouter runs.
     */
    public DependencyProvider<PaymentIntentFactory> componentProvider;

    @Override
    public final PaymentIntentFactory getRouter() {
        return this.componentProvider.get();
    }
}
