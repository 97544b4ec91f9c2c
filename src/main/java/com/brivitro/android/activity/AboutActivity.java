/*
 * Hosts one fragment that shows the app name and version and wires five buttons. Three open legal
 * screens, one starts a mail app for contact, and one opens a share chooser with the app's sharing
 * text. The fragment gets its Tracker injected when it attaches and logs a screen view on every
 * resume.
 */
package com.brivitro.android.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.FlavourUtils;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.tracking.Tracker;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * About the app: its version, the legal pages, contact and sharing the app.
 */
public class AboutActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.about);
        // The fragment is created only on first creation; when the activity is recreated with
        // saved state, no new fragment is made.
        if (savedInstanceState == null) setContentView(new AboutFragment());
    }

    public static class AboutFragment extends Fragment {
        @Inject Tracker tracker;

        @Override
        public void onAttach(@NonNull Context context) {
            // Injection runs before super.onAttach, so the tracker is set before any later
            // fragment lifecycle step uses it.
            AndroidSupportInjection.inject(this);
            super.onAttach(context);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_about, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            Context context = requireContext();
            String version;
            try {
                // Reads the versionName of this app's own package. If the lookup fails, version
                // stays null and is passed into the formatted text as it is.
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            ((TextView) view.findViewById(R.id.about_version))
                    .setText(getString(R.string.about_version, Utils.appName(context), version));

            view.findViewById(R.id.about_imprint).setOnClickListener(Debounce.debounce(v ->
                    startActivity(new Intent(context, ImprintActivity.class))));
            view.findViewById(R.id.about_privacy).setOnClickListener(Debounce.debounce(v ->
                    startActivity(new Intent(context, PrivacyActivity.class))));
            view.findViewById(R.id.about_terms).setOnClickListener(Debounce.debounce(v ->
                    startActivity(new Intent(context, TermsActivity.class))));
            // ACTION_SENDTO goes to the contact URI. If no app can handle it, startActivity throws
            // ActivityNotFoundException, which is logged, and the tap has no other effect.
            view.findViewById(R.id.about_contact).setOnClickListener(Debounce.debounce(v -> {
                try {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(FlavourUtils.CONTACT_URL)));
                } catch (ActivityNotFoundException e) {
                    Utils.logThrowable(e, "No mail app");
                }
            }));
            // Plain-text ACTION_SEND wrapped in a chooser titled R.string.about_share, so the user
            // picks the target app.
            view.findViewById(R.id.about_share).setOnClickListener(Debounce.debounce(v ->
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, FlavourUtils.getAppSharingText(context)), getString(R.string.about_share)))));
        }

        @Override
        public void onResume() {
            super.onResume();
            // Runs on every resume, so coming back from the legal screens logs the view again.
            tracker.screenView("about");
        }
    }
}
