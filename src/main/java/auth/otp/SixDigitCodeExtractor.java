package auth.otp;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.common.usecase.SuspendInvoker;

public final class SixDigitCodeExtractor extends SuspendInvoker {
    public final Object execute(Object obj) {
        String str = (String) obj;
        // A null input throws IllegalArgumentException. Input with no six-digit run yields an
        // empty string.
        if (str == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The pattern has no word bounds, so "1234567" also matches, giving "123456".
        MatchResult match = Regex.a(new Regex("(\\d{6})"), str);
        if (match != null) {
            String value = match.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }
}
