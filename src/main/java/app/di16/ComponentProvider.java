package app.di16;

import app.di10.DependencyProvider;
import app.payment.di.RouterProvider;
import app.payment.intent.PaymentIntentFactory;
import app.payment.navigation.DefaultPaymentIntentFactory;

public final class ComponentProvider implements RouterProvider {
    public DependencyProvider<DefaultPaymentIntentFactory> componentProvider;

    @Override
    public final PaymentIntentFactory getRouter() {
        // componentProvider must be assigned before the first call. Each call delegates to its
        // get.
        return this.componentProvider.get();
    }
}
