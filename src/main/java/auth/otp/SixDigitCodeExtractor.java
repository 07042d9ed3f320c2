/*
 * Pulls the first run of six digits out of a text. It throws on null and returns an empty string
 * when there is no match.
 */
package auth.otp;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.common.usecase.Invoker;

public final class SixDigitCodeExtractor extends Invoker<String, String> {
    public final String invoke(String str) {
        if (str == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The search starts at index 0 and does not reject longer runs: "ab1234567" yields
        // "123456".
        MatchResult match = new Regex("(\\d{6})").find(str, 0);
        if (match != null) {
            String value = match.getValue();
            if (value != null) {
                return value;
            }
        }
        return "";
    }
}
