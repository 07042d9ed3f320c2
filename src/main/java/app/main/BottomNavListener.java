/*
 * Holds the main activity and its view binding for the navigation bar callback. The constructor
 * only stores the two.
 */
package app.main;

import com.google.android.material.navigation.NavigationBarView;
import com.alvitec.android.ui.databinding.ActivityMainBinding;
import com.alvitec.android.ui.main.MainActivity;

public final class BottomNavListener implements NavigationBarView.c_2 {
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public BottomNavListener(MainActivity activity, ActivityMainBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
