/*
 * Appends the IDs of hidden companies to each request as one comma-separated query parameter
 * before the request continues down the OkHttp chain. The IDs come from the runtime toggles. When
 * no company is hidden, the request passes through unchanged.
 */
package com.brivitro.android.http;

import android.text.TextUtils;

import com.sybelix.feature.RuntimeToggles;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks the API to leave out the offers of the hidden companies.
 */
public class HideCompaniesInterceptor implements Interceptor {
    private final RuntimeToggles runtimeToggles;

    @Inject
    public HideCompaniesInterceptor(RuntimeToggles runtimeToggles) {
        this.runtimeToggles = runtimeToggles;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The list is read on every call rather than cached, so a toggle change applies from the
        // next request on.
        List<Long> hidden = runtimeToggles.getHiddenCompanies();
        if (hidden.isEmpty()) {
            return chain.proceed(chain.request());
        }
        // For example, IDs 12 and 40 add hidden_companies=12,40. addQueryParameter appends rather
        // than replaces.
        return chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().addQueryParameter("hidden_companies", TextUtils.join(",", hidden)).build())
                .build());
    }
}
