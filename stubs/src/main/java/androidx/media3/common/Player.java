// Stand-in for androidx.media3 media3-common (not served): only the members the app calls.
package androidx.media3.common;

public interface Player {
    int STATE_BUFFERING = 2;

    boolean isPlaying();

    boolean isLoading();

    int getPlaybackState();
}
