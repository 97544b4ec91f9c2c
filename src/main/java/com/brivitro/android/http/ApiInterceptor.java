/*
 * OkHttp interceptor that rebuilds each outgoing request with an Accept-Language header holding
 * the current locale's language code and, when the toggles report any, an X-Active-Features
 * header. header() replaces any value already set under these names. Both values are read again
 * for every request, so changes take effect without rebuilding the client.
 */
package com.brivitro.android.http;

import com.brivitro.android.misc.Settings;
import com.sybelix.feature.RuntimeToggles;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the API for content in the app's language and names the active features.
 */
public class ApiInterceptor implements Interceptor {
    private final Settings settings;
    private final RuntimeToggles runtimeToggles;

    @Inject
    public ApiInterceptor(Settings settings, RuntimeToggles runtimeToggles) {
        this.settings = settings;
        this.runtimeToggles = runtimeToggles;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("Accept-Language", settings.getCurrentLocale().getLanguage());
        String features = runtimeToggles.getActiveFeaturesHeader();
        // A null result from the toggles sends no features header at all.
        if (features != null) {
            builder.header("X-Active-Features", features);
        }
        return chain.proceed(builder.build());
    }
}
