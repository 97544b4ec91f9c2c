package com.brivitro.android.http;

import com.brivitro.android.misc.Settings;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes sure the CIM backend gets the user's uuid cookie with every request, also when the
 * default cookies were not set for its host yet.
 */
public class CimInterceptor implements Interceptor {
    private final CookieManager cookieManager;
    private final Settings settings;

    public CimInterceptor(CookieManager cookieManager, Settings settings) {
        this.cookieManager = cookieManager;
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        URI uri = request.url().uri();
        boolean hasUuid = false;
        for (HttpCookie cookie : cookieManager.getCookieStore().get(uri)) {
            hasUuid |= "uuid".equals(cookie.getName());
        }
        if (!hasUuid) {
            HttpCookie cookie = new HttpCookie("uuid", settings.getUserUuid());
            cookie.setDomain(uri.getHost());
            cookie.setPath("/");
            cookie.setVersion(0);
            cookieManager.getCookieStore().add(uri, cookie);
        }
        return chain.proceed(request);
    }
}
