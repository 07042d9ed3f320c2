package app.web;

import com.alvitec.android.web.WebNavigatorImpl;

/**
 * Every get() builds a new WebNavigatorImpl; the component keeps one through DoubleCheck.
 */
public final class WebNavigatorFactory implements dagger.internal.Factory<WebNavigatorImpl> {
    @Override
    public WebNavigatorImpl get() {
        return new WebNavigatorImpl();
    }

    public static final class InstanceHolder {

        public static final WebNavigatorFactory INSTANCE = new WebNavigatorFactory();
    }
}
