/*
 * currentLimit alone decides which button is checked. setCurrentLimit calls notifyChanged, so the
 * view rebinds and each button is checked only if its tag equals that value. A click on another
 * button updates currentLimit before the listener hears of it, so the new choice shows at once;
 * reset lets the caller put back the old one.
 */
package com.brivitro.android.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.brivitro.android.R;

/**
 * Radio buttons for how many pushes a day the user gets. Each button's tag is its limit value.
 */
public class DailyAutoPushLimitPreference extends Preference {
    private static final int[] BUTTONS = {R.id.less_frequent_button, R.id.default_button, R.id.more_frequent_button};

    private String currentLimit;
    private DailyAutoPushLimitSelectedListener listener;

    public DailyAutoPushLimitPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_daily_auto_push_limit);
    }

    public void setCurrentLimit(String limit) {
        this.currentLimit = limit;
        notifyChanged();
    }

    public void setDailyAutoPushLimitSelectedListener(DailyAutoPushLimitSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given limit again, e.g. after saving a new one failed.
     */
    public void reset(String limit) {
        setCurrentLimit(limit);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        for (int id : BUTTONS) {
            RadioButton button = (RadioButton) holder.findViewById(id);
            // While currentLimit is null, no button is checked.
            button.setChecked(button.getTag().equals(currentLimit));
            button.setOnClickListener(this::onLimitClicked);
        }
    }

    private void onLimitClicked(View button) {
        String limit = (String) button.getTag();
        // Clicking the limit already chosen does nothing, so the listener only hears of real
        // changes.
        if (limit.equals(currentLimit)) return;
        setCurrentLimit(limit);
        if (listener != null) listener.onDailyAutoPushLimitSelected(limit);
    }

    public interface DailyAutoPushLimitSelectedListener {
        void onDailyAutoPushLimitSelected(String limit);
    }
}
