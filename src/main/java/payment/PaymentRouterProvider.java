/*
 * Contract for anything that can hand out a non-null PaymentIntentFactory.
 */
package payment;

import org.jetbrains.annotations.NotNull;

import payment.intents.PaymentIntentFactory;

public interface PaymentRouterProvider {
    @NotNull
    PaymentIntentFactory getRouter();
}
