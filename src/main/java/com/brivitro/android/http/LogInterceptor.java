/*
 * Logs a debug line through Timber before each request and another after it, with the response
 * code and elapsed milliseconds, or with the failure message. The IOException is rethrown, so
 * callers see the same failure as without this interceptor.
 */
package com.brivitro.android.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Logs each request with the status and time of its response.
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // nanoTime is monotonic, so wall-clock changes don't distort the duration. Dividing by
        // 1,000,000 gives whole milliseconds, e.g. 2,500,000 ns logs 2 ms.
        long start = System.nanoTime();
        Timber.d("--> %s %s", request.method(), request.url());
        try {
            Response response = chain.proceed(request);
            Timber.d("<-- %d %s (%d ms)", response.code(), request.url(), (System.nanoTime() - start) / 1000000);
            return response;
        } catch (IOException e) {
            Timber.d("<-- failed %s: %s", request.url(), e.getMessage());
            throw e;
        }
    }
}
