/*
 * MotionLayout callback bound to one splash activity: when its a() callback fires, it launches
 * AnimationEndCoroutine for that activity.
 */
package app.splash;

import Hq.h_2;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.x_2;

import com.alvitec.android.ui.splash.AnimationEndCoroutine;
import com.alvitec.android.ui.splash.SplashActivity;

public final class SplashAnimationListener implements MotionLayout.h_2 {
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Each call launches a new coroutine, and nothing here stops a second call from starting a
     * second one.
     */
    @Override
    public final void a() {
        SplashActivity splashActivity = this.activity;
        // Starts the follow-up work in the activity's lifecycle scope.
        h_2.c(x_2.a(splashActivity), null, null, new AnimationEndCoroutine(splashActivity, null), 3);
    }
}
