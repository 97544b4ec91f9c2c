/*
 * A dialog preference whose dialog is the nested fragment. newInstance passes the preference key,
 * and the fragment gets AppSettings injected on attach. It builds a single URI text field as its
 * content, fills it with the current base URL when bound, and writes the trimmed text back when
 * the dialog closes.
 */
package com.brivitro.android.preference;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.brivitro.android.misc.AppSettings;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Debug setting for the backend base URL, edited in its own dialog fragment.
 */
public class ChangeBackendEndpointPreference extends DialogPreference {
    public ChangeBackendEndpointPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class ChangeBackendEndpointPreferenceFragment extends PreferenceDialogFragmentCompat {
        @Inject AppSettings appSettings;
        private EditText endpoint;

        public static ChangeBackendEndpointPreferenceFragment newInstance(Preference preference) {
            ChangeBackendEndpointPreferenceFragment fragment = new ChangeBackendEndpointPreferenceFragment();
            Bundle args = new Bundle();
            // The base dialog fragment finds its preference by this key, so the fragment holds no
            // reference to it.
            args.putString(ARG_KEY, preference.getKey());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            // Injecting first means appSettings is set by the time onBindDialogView reads it.
            AndroidSupportInjection.inject(this);
            super.onAttach(context);
        }

        @Override
        protected View onCreateDialogView(Context context) {
            // The field is kept because onBindDialogView fills it and onDialogClosed reads it
            // back.
            endpoint = new EditText(context);
            endpoint.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            return endpoint;
        }

        @Override
        protected void onBindDialogView(View view) {
            super.onBindDialogView(view);
            endpoint.setText(appSettings.getBaseUrl());
        }

        /**
         * Only OK with a non-empty URL stores it.
         */
        @Override
        public void onDialogClosed(boolean positiveResult) {
            // Trimming makes a field of only spaces count as empty, so the stored URL stays as it
            // was.
            String url = endpoint.getText().toString().trim();
            if (positiveResult && !url.isEmpty()) {
                appSettings.setBaseUrl(url);
            }
        }
    }
}
