package profile.error;

/**
 * An exception that only passes its message string to Exception.
 */
public final class ProfileException extends Exception {

    public ProfileException(String s) {
        super(s);
    }

}
