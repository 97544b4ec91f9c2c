// Stand-in for the proprietary CIM tracker library (not served): only the members the app calls.
package com.checkitmobile.cimTracker;

public final class VersionInfo {
    private VersionInfo() { }

    public static String getLibraryVersion() {
        return "stand-in";
    }
}
