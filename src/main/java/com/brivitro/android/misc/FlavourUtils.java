/*
 * Holds fixed link and legal-page constants and builds the text used to share the app.
 */
package com.brivitro.android.misc;

import android.content.Context;

import com.brivitro.android.R;

public final class FlavourUtils {

    public static String URL = "https://go.onelink.me/YOUR_ONELINK_ID?pid=app_empf";

    public static String ANDROID_APP_DOWNLOAD_URL = "https://app.appsflyer.com/YOUR_ANDROID_APP_ID?pid=app_empf";

    public static String IOS_APP_DOWNLOAD_URL = "https://app.appsflyer.com/YOUR_IOS_APP_ID?pid=app_empf";

    public static String getAppSharingText(Context context) {
        String app = Utils.appName(context);
        // The app name is passed twice, followed by both download URLs, so the share_app_body
        // format string must take these four arguments in this order.
        return context.getString(R.string.share_app_body, app, app, ANDROID_APP_DOWNLOAD_URL, IOS_APP_DOWNLOAD_URL);
    }

    public final static String TERMS_URL =
            "https://legal-docs.company.example/de/tou.html";

    public final static String PRIVACY_URL =
            "https://legal-docs.company.example/de/privacy.html";

    public final static String IMPRINT_URL =
            "https://legal-docs.company.example/de/imprint.html";

    public final static String CONTACT_URL =
    "mailto:apps-support@company.example";

    /**
     * The private constructor means the class is used only through its static members.
     */
    private FlavourUtils() {}
}
