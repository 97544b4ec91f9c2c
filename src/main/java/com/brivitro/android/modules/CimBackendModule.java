/*
 * Wires the network stack for the CIM backend. Two Retrofit instances are built, one for the main
 * API and one for notifications; each gets its own copy of the shared OkHttpClient with a
 * CimInterceptor added, which carries the cookie manager and settings. The main base URL comes
 * from AppSettings, and the notifications URL is chosen from a stored override, from a resource
 * default, or derived from the main URL. Each Retrofit is turned into its service interface, and a
 * JobManager is set up with the app's JobCreator. Providers marked @CimBackendScope are built once
 * per scoped component; the two named providers are not scoped.
 */
package com.brivitro.android.modules;

import android.content.Context;
import android.net.Uri;

import com.evernote.android.job.JobManager;
import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.brivitro.android.R;
import com.brivitro.android.components.CimBackendScope;
import com.brivitro.android.http.CimInterceptor;
import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.JobCreator;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.CimNotificationsService;
import com.brivitro.android.rest.CimService;

import java.net.CookieManager;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Module
public class CimBackendModule {
    @Provides
    @CimBackendScope
    static Retrofit cimRetrofit(OkHttpClient client, Settings settings, CookieManager cookieManager, @Named("CIM") String baseUrl) {
        // newBuilder starts from the injected client's settings, so adding the interceptor here
        // changes only the copy and leaves the shared client as it was.
        final OkHttpClient.Builder builder = client.newBuilder();
        builder.interceptors().add(new CimInterceptor(cookieManager, settings));

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl); //  The baseUrl needs end with a /
        retrofitBuilder.addConverterFactory(LoganSquareConverterFactory.create());
        // With the RxJava2 adapter, CimService methods can return Rx types, and the LoganSquare
        // converter above handles the JSON bodies.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(builder.build());

        return retrofitBuilder.build();
    }

    @Provides
    @CimBackendScope
    static CimService cimService(@CimBackendScope Retrofit cimRetrofit) {
        return cimRetrofit.create(CimService.class);
    }

    /**
     * Reads the main base URL directly from AppSettings; cimRetrofit and cimNotificationsBaseUri
     * use it as the "CIM" value.
     */
    @Provides
    @Named("CIM")
    static String cimBaseUri(AppSettings appSettings){
        return appSettings.getBaseUrl();
    }

    @Provides
    @Named("CIM Notifications")
    static Retrofit cimNotificationsRetrofit(OkHttpClient client, CookieManager cookieManager, Settings settings, AppSettings appSettings, @Named("CIM Notifications") String baseUrl) {
        // Runs before the client is built, so the default cookies for the notifications host are
        // in place before any request goes through this Retrofit. This provider has no scope
        // annotation and may run again each time the named Retrofit is requested, while the
        // service built from it is scoped.
        appSettings.setDefaultCookiesForHost(baseUrl);

        final OkHttpClient.Builder builder = client.newBuilder();
        builder.interceptors().add(new CimInterceptor(cookieManager, settings));

        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl); //  The baseUrl needs end with a /
        retrofitBuilder.client(builder.build());

        retrofitBuilder.addConverterFactory(LoganSquareConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return retrofitBuilder.build();
    }

    @Provides
    @Named("CIM Notifications")
    static String cimNotificationsBaseUri(Context context, Settings settings, @Named("CIM") String cimBaseUri){
        // A stored NOTIFICATIONS_URL takes priority over both defaults; if it lacks a trailing
        // slash, one is appended, so "x" becomes "x/".
        String url = settings.getString("NOTIFICATIONS_URL");
        if (url != null) {
            if (url.charAt(url.length() - 1) != '/') {
                //  The baseUrl needs end with a /
                url += "/";
            }

            return url;
        }

        // Without an override, the result starts as the resource default. A candidate is built
        // from the main base URL by replacing only its path with "/notifications/", so its scheme,
        // host and port are kept.
        String defaultUrl = context.getString(R.string.api_cim_notifications_base_uri);
        Uri cimNotificationsUri = Uri.parse(cimBaseUri).buildUpon().path("/notifications/").build();
        Uri cimUri = Uri.parse(context.getString(R.string.api_cim_base_uri));

        // The derived URL is used only when the main base URL points at a different host than the
        // resource CIM base. For example, if AppSettings names host A and the resource names host
        // B, the result is A with path /notifications/; if both name the same host, the resource
        // default is kept.
        if (!cimNotificationsUri.getHost().equals(cimUri.getHost())) { //noinspection ConstantConditions
            defaultUrl = cimNotificationsUri.toString();
        }

        return defaultUrl;
    }

    @Provides
    @CimBackendScope
    static CimNotificationsService cimNotificationsService(@Named("CIM Notifications") Retrofit cimNotificationsRetrofit) {
        return cimNotificationsRetrofit.create(CimNotificationsService.class);
    }

    /**
     * The job creator is registered right after creation so that jobs the manager runs can be
     * instantiated through it. The scope keeps one JobManager per component.
     */
    @Provides
    @CimBackendScope
    static JobManager jobManager(Context context, JobCreator jobCreator){
        JobManager jobManager = JobManager.create(context);
        jobManager.addJobCreator(jobCreator);
        return jobManager;
    }
}
