/*
 * Contract for moving between screens: implementations build an Intent from a Context, navigate
 * from a BaseVMActivity by a string, and start a given Intent from a ComponentActivity.
 */
package navigation3;

import android.content.Context;
import android.content.Intent;

import ui.base.BaseVMActivity;

import androidx.activity.ComponentActivity;

import org.jetbrains.annotations.NotNull;

public interface ScreenNavigator {
    @NotNull
    Intent createIntent(@NotNull Context context);

    void initialize(@NotNull Context context);

    void navigateTo(@NotNull BaseVMActivity baseVMActivity, @NotNull String str);

    void startActivity(@NotNull ComponentActivity componentActivity, @NotNull Intent intent);
}
