package profile.error;

import common.AmountItem;

/**
 * Exception-named type that only passes its message string to AmountItem.
 */
public final class ProfileException extends AmountItem {

    public ProfileException(String s) {
        super(s);
    }

}
