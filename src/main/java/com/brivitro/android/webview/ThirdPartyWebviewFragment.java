package com.brivitro.android.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.brivitro.android.misc.AppSettings;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * A clickout shown over its host; closing it pops the host's back stack.
 */
public class ThirdPartyWebviewFragment extends WebViewFragment {
    @Inject AppSettings appSettings;
    @Inject Settings settings;
    @Inject Mixpanel mixpanel;

    public static ThirdPartyWebviewFragment makeInstance(String url) {
        ThirdPartyWebviewFragment fragment = new ThirdPartyWebviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        setUpNavigationListener(() -> getParentFragmentManager().popBackStack());
    }

    @Override
    protected String getUrl() {
        String url = super.getUrl();
        // Internal pages get the user uuid, as in ThirdPartyWebviewActivity.
        if (appSettings.matchesInternalWhiteList(url)) {
            url = Uri.parse(url).buildUpon().appendQueryParameter("uuid", settings.getUserUuid()).build().toString();
        }
        return url;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host may have discarded the current impression, as the brochure viewer does.
        if (mixpanel.impressions().hasPending()) {
            mixpanel.impressions().setCurrentProperty("url", super.getUrl());
        }
    }
}
