// Stand-in for Google Cloud Messaging network manager (not served): keeps scheduled tasks in memory.
package com.google.android.gms.gcm;

public class TaskParams {
    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
