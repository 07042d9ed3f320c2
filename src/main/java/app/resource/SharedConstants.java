package app.resource;

import Hq.K_2;

import Mq.f_2;

import org.jetbrains.annotations.NotNull;

public final class SharedConstants {

    /**
     * Created once, at class initialization, and shared by every reader.
     */
    @NotNull
    public static final f_2 sharedInstance = K_2.b();
}
