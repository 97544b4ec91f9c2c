/*
 * Plays a video URL in a full-fragment web view that runs JavaScript and lets media start without
 * a user gesture. makeInstance stores the URL under ARG_URL, onCreateView returns a bare WebView
 * as the root view, and onViewCreated reads the argument and loads it. Once a page finishes
 * loading, the web view client sends a synthetic tap to its centre. isVideoUrl is a standalone
 * host check that these methods do not call.
 */
package com.brivitro.android.next_brochure_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A fragment that embeds a web view to display video. The web view is set up to play
 * media without a user gesture.
 * 
 * VideoWebViewFragment retains its instance across configuration changes.
 * 
 * It requires the extra <code>url</code> argument for the url to play.
 */
public class VideoWebViewFragment extends Fragment {

    /**
     * Argument key written by makeInstance and read back in onViewCreated; both sides must use
     * this same key.
     */
    public static final String ARG_URL = "url";
    
    public VideoWebViewFragment() {
        super();
        // Keeps the same fragment instance across configuration changes, so its arguments and
        // fields survive rotation.
        setRetainInstance(true);
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    public static WebView createWebView(Context context) {
        final WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        // Without this flag, the page's media would wait for a real touch before it starts
        // playing.
        view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        view.setBackgroundColor(Color.BLACK);
        // The client adds the simulated tap after each load, so every web view built here gets
        // that behaviour.
        view.setWebViewClient(new Client());

        return view;
    }
    
    public static boolean isVideoUrl(String url) {
        // A null URL, or one with no host, leaves host null, and the method returns false.
        String host = url != null ? Uri.parse(url).getHost() : null;
        return host != null && (host.endsWith("youtube.com") || host.equals("youtu.be"));
    }

    public static VideoWebViewFragment makeInstance(String url) {
        VideoWebViewFragment fragment = new VideoWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);

        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The web view is the fragment's whole root, which is why onViewCreated can cast the view
        // it receives.
        return createWebView(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WebView webView = (WebView) view;
        String url = getArguments().getString(ARG_URL);
        // A null or empty URL throws here, so a fragment created without makeInstance fails as
        // soon as its view is created.
        if (TextUtils.isEmpty(url)) throw new IllegalArgumentException("Missing url argument!");
        webView.loadUrl(url);
    }

    private static class Client extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Simulate a tap in the center of the view once the page has loaded.
            long time = SystemClock.uptimeMillis();
            // Centre point in the view's frame, e.g. left 0 and width 1080 give x = 540.
            float x = view.getLeft() + (view.getWidth() / 2);
            float y = view.getTop() + (view.getHeight() / 2);
            // Both events are built before any delay; the up event's time is 100 ms after the down
            // event's time.
            final MotionEvent down = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_DOWN, x, y, 0 /* meta state */);
            final MotionEvent up = MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y, 0);
            // The down event is dispatched 100 ms after the load finishes, and the up event 100 ms
            // after that.
            view.postDelayed(() -> {
                view.dispatchTouchEvent(down);
                view.postDelayed(() -> view.dispatchTouchEvent(up), 100);
            }, 100);
        }
    }
}
