/*
 * Each bind shows or hides the English button from withEnglish and checks the button whose tag
 * matches the language of the current configuration. It then listens for a new choice.
 * setLanguageLayout calls notifyChanged, so a change takes effect on the next bind. Only a
 * language other than the one in use reaches the listener.
 */
package com.brivitro.android.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.brivitro.android.R;

/**
 * Radio buttons for the app language, checked at the language in use. Each button's tag is its
 * language code.
 */
public class LanguageSelectPreference extends Preference {
    private boolean withEnglish;
    private LanguageSelectedListener languageSelectedListener;

    public LanguageSelectPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_language_select);
    }

    /**
     * @param withEnglish whether English is offered besides German
     */
    public void setLanguageLayout(boolean withEnglish) {
        this.withEnglish = withEnglish;
        notifyChanged();
    }

    public void setLanguageSelectedListener(LanguageSelectedListener listener) {
        this.languageSelectedListener = listener;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        RadioGroup group = (RadioGroup) holder.findViewById(R.id.language_group);
        RadioButton english = (RadioButton) holder.findViewById(R.id.language_english);
        english.setVisibility(withEnglish ? View.VISIBLE : View.GONE);

        // current is captured once per bind, so the listener below compares against the language
        // at bind time, even after a selection.
        String current = getContext().getResources().getConfiguration().locale.getLanguage();
        // The listener is removed while the buttons are set, so checking them here does not report
        // a selection.
        group.setOnCheckedChangeListener(null);
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            button.setChecked(current.equals(button.getTag()));
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            String language = (String) g.findViewById(checkedId).getTag();
            if (languageSelectedListener != null && !language.equals(current)) {
                languageSelectedListener.onLanguageSelected(language);
            }
        });
    }

    public interface LanguageSelectedListener {
        void onLanguageSelected(String language);
    }
}
