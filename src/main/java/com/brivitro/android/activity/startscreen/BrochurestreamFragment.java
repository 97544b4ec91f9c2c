package com.brivitro.android.activity.startscreen;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injection target listed by InjectorsModule; the start screen shows its streams through
 * BrochurestreamTabFragment.
 */
public class BrochurestreamFragment extends Fragment {
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
