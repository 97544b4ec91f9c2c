// Stand-in for the AppsFlyer SDK (not served at a version with this API): records its settings only.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String customerUserId;
    private int minTimeBetweenSessions;
    private String uninstallSenderId;
    private String uninstallToken;
    private String devKey;
    private boolean tracking;

    AppsFlyerLib() { }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public synchronized void setMinTimeBetweenSessions(int seconds) {
        this.minTimeBetweenSessions = seconds;
    }

    public synchronized void enableUninstallTracking(String senderId) {
        this.uninstallSenderId = senderId;
    }

    /**
     * This only stores the key and sets a flag; unlike the real SDK, it sends nothing and starts
     * no session.
     */
    public synchronized void startTracking(Application application, String devKey) {
        this.devKey = devKey;
        this.tracking = true;
    }

    public synchronized void updateServerUninstallToken(Context context, String token) {
        this.uninstallToken = token;
    }
}
