/*
 * Builds a preference screen that keeps no icon space on any entry. Before the screen is handed to
 * the base fragment, the code walks it and every nested group recursively and turns off icon-space
 * reservation on each preference it reaches.
 */
package com.brivitro.android.widget;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

/**
 * A preference screen whose entries start at the left edge: no space is kept for icons.
 */
public abstract class LeftPaddingRemovingPreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        // A null screen is passed on unchanged. The flag is cleared before the base fragment gets
        // the screen, so the first layout already has no icon gap.
        if (preferenceScreen != null) removeIconSpace(preferenceScreen);
        super.setPreferenceScreen(preferenceScreen);
    }

    private static void removeIconSpace(Preference preference) {
        preference.setIconSpaceReserved(false);
        // Only groups have children; the recursion reaches any depth, and an empty group ends it
        // at once.
        if (preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                removeIconSpace(group.getPreference(i));
            }
        }
    }
}
