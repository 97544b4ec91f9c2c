/*
 * Full-screen teaser for the loyalty program that uses the layout's own title and button texts. It
 * is enabled by a single settings flag. Tapping "more" opens onboarding; "later" and close() share
 * one path. Every path first clears all three loyalty popup flags, then dismisses the window and
 * notifies the close listener. While this popup's flag is on, the 21 teaser's isEnabled returns
 * false, and clearing the flags here also turns off the 21 teaser and the series popup.
 */
package com.brivitro.android.popup;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brivitro.android.R;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import com.brivitro.android.misc.Debounce;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.tracking.Mixpanel;

/**
 * Shows a teaser pop up for the loyalty program.
 */
final class LoyaltyProgramTeaserPopup implements Popup {
    private final Settings settings;
    private PopupWindow popupWindow;
    private final Mixpanel mixpanel;
    private OnCloseListener onCloseListener;

    public LoyaltyProgramTeaserPopup(Settings settings, Mixpanel mixpanel) {
        // Both dependencies are checked for null at construction, although the Mixpanel instance
        // is not used by the methods shown here.
        Preconditions.checkNotNull(settings);
        this.settings = settings;
        Preconditions.checkNotNull(mixpanel);
        this.mixpanel = mixpanel;
    }

    /**
    * @return false if the popup is disabled or showing fails, true otherwise
    */
    @Override
    public boolean show( LayoutInflater inflater ) {
        final Context context = inflater.getContext();

        if(!this.isEnabled()) {
            return false;
        }

        // No text is changed on the inflated view, so the teaser shows the layout's default title
        // and buttons.
        View v = inflater.inflate(R.layout.popup_loyalty_program_teaser, null, false);
        // Dismisses a window left from an earlier show() before a new one replaces it.
        if( null != popupWindow ) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle( R.style.AnimationPopup );

        v.findViewById( R.id.popup_lpt_btn_more ).setOnClickListener(Debounce.debounce(view -> handleClickMore(context)));
        // "Later" uses the same handler path that close() calls.
        v.findViewById( R.id.popup_lpt_btn_later ).setOnClickListener(Debounce.debounce(view -> handleClickLater(context)));

        // If showing fails, the window is dropped and the method reports false.
        try {
            // If showing fails, popupWindow is set back to null, so a later close() does nothing.
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        } catch (Exception ignored) {
            popupWindow = null;
            return false;
        }
        return true;
    }

    @Override
    public void close(Context context) {
        Preconditions.checkNotNull(context);
        if(null != popupWindow) {
            handleClickClose(context);
        }
    }

    @Override
    public boolean isEnabled() {

        // This popup's flag alone decides whether it is enabled, with no check of the other
        // loyalty flags.
        return settings.getBoolean("POPUP_LOYALTY_TEASER_ENABLED");
    }

    @Override
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    @Override
    public int getIntervalDays() {
        return 0;
    }

    @Override
  public String getPrefName() {
    return "POPUP_DAY_LOYALTY_TEASER";
  }

  @Override
  public int getPriority() {
    return 1;
  }

    @Override
    public int compareTo(Popup other) {
        // Ascending by priority; this always returns 0 against the other loyalty popups, which
        // also return 1.
        return Integer.compare(this.getPriority(), other.getPriority());
    }

    @Override
    public void onAppUpgrade() {
  }

    private void handleClickMore(Context context) {
    disable();

    // "More" always opens onboarding here, whereas the 21 teaser first checks whether onboarding
    // is complete.
    context.startActivity(new Intent(context, LoyaltyOnboardingActivity.class));

    if( null != popupWindow ) {
      popupWindow.dismiss();
    }
    if (null != onCloseListener) {
      onCloseListener.onClose();
    }
  }

  private void handleClickLater(Context context) {
    disable();

    if( null != popupWindow ) {
      popupWindow.dismiss();
    }
    if (null != onCloseListener) {
      onCloseListener.onClose();
    }
  }

  private void handleClickClose(Context context) {
    handleClickLater(context);
  }

  private void disable() {
    // disable popups explicitly

    settings.setBoolean("POPUP_LOYALTY_TEASER_ENABLED", false);
    // Clearing all three flags makes isEnabled false on every loyalty popup, so none of them shows
    // after this one is handled.
    settings.setBoolean("POPUP_LOYALTY21_TEASER_ENABLED", false);
    settings.setBoolean("POPUP_LOYALTY_SERIES_ENABLED", false);
  }
}
