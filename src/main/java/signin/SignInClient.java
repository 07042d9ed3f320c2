/*
 * Access to a sign-in token through an asynchronous Task request, a direct getter and clear.
 */
package signin;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface SignInClient {

    void clear();

    @NonNull
    Task<String> requestToken();

    String getToken();

}
