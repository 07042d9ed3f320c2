package login.click;

import analytics4.EventSink;

import javax.inject.Provider;

import session.tracking.LoginEvent;

/**
 * Makes the login result tracker (variant 0) on each get(), on the first sink it is given.
 */
public final class LoginClickHandler implements Provider {
    public final Provider<EventSink> firstSinkProvider;
    public final Provider<EventSink> secondSinkProvider;
    public final int variant;

    public LoginClickHandler(Provider firstSinkProvider, Provider secondSinkProvider, int variant) {
        this.firstSinkProvider = firstSinkProvider;
        this.secondSinkProvider = secondSinkProvider;
        this.variant = variant;
    }

    @Override
    public final Object get() {
        if (variant == 0) {
            return new LoginEvent(firstSinkProvider.get());
        }
        throw new AssertionError(variant);
    }
}
