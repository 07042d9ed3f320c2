package app.donation.verify;

import support.BundleCallback;
import support.GsonInstanceCreator;

import android.os.Bundle;
import android.text.TextUtils;

import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding;

import app.common.util.ServiceResult;

import injection.ProviderHolder;

import measurement.AnalyticsClient;
import measurement.AnalyticsListener;
import measurement.AnalyticsSession;
import measurement.MeasurementRuntime;

/**
 * One class backs three roles. The real type of target depends on the role used, and calling
 * another role's method throws ClassCastException.
 */
public final class ServiceEventHandler implements BundleCallback, ProviderHolder, AnalyticsListener {
    public final Object target;

    public ServiceEventHandler(Object target) {
        this.target = target;
    }

    /**
     * 8 is View.GONE; target must be an ActivityVerifyDonationBinding.
     */
    public void hideNominalError() {
        ((ActivityVerifyDonationBinding) this.target).textViewErrorNominal.setVisibility(8);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params) {
        // A non-empty origin always throws. Only events with an empty or null origin are logged,
        // under origin "auto" and name "_err".
        if (!TextUtils.isEmpty(origin)) {
            AnalyticsSession analyticsSession = (AnalyticsSession) this.target;
            AnalyticsClient client = (AnalyticsClient) analyticsSession.client;
            client.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        AnalyticsSession analyticsSession2 = (AnalyticsSession) this.target;
        AnalyticsClient client2 = (AnalyticsClient) analyticsSession2.client;
        MeasurementRuntime runtime = client2.config;
        runtime.getClass();
        analyticsSession2.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    @Override
    public Object createInstance() {
        Class type = (Class) this.target;
        try {
            return GsonInstanceCreator.unsafeAllocator.newInstance(type);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public Object get() {
        Object obj = ((ProviderHolder) this.target).get();
        // A null from the wrapped provider is rejected rather than passed on.
        if (obj != null) {
            return (ServiceResult) obj;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
