// Stand-in for Firebase instance ids (the served package asks Google's servers): only the members the app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
