/*
 * Full-screen loyalty teaser that reuses the program teaser layout with a different title. It is
 * enabled only when the older teaser flag is off and its own flag is on. "More", "later" and
 * close() all end the same way: they clear this popup's flag and the series popup's flag, dismiss
 * the window and notify the close listener. "More" also opens the FAQ screen if onboarding is
 * complete, or the onboarding screen if not.
 */
package com.brivitro.android.popup;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.loyalty.LoyaltyFaqActivity;
import com.brivitro.android.loyalty.LoyaltyOnboardingActivity;
import com.brivitro.android.misc.Debounce;
import com.sybelix.misc.Preconditions;
import com.brivitro.android.misc.Settings;

public class Loyalty21TeaserPopup implements Popup {
  private final Settings settings;
  /**
   * Null until show() runs, and set back to null if showing fails; close() does nothing while it
   * is null.
   */
  private PopupWindow popupWindow;
  private OnCloseListener onCloseListener;

  public Loyalty21TeaserPopup(Settings settings) {
    this.settings = settings;
  }

  @Override
  public boolean show(LayoutInflater inflater) {
      // Captured for the "more" handler, which starts an activity with this context.
      final Context context = inflater.getContext();

      // The enablement check runs before anything is inflated, so a disabled popup builds no
      // views.
      if(!this.isEnabled()) {
          return false;
      }

      View v = inflater.inflate(R.layout.popup_loyalty_program_teaser, null, false);
      // A window left from an earlier show() is dismissed first, so at most one window from this
      // instance stays on screen.
      if( null != popupWindow ) {
          popupWindow.dismiss();
      }
      // Full-screen window; the inflated view is both its content and the anchor passed to
      // showAtLocation.
      popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      popupWindow.setAnimationStyle( R.style.AnimationPopup );

      TextView title = v.findViewById(R.id.popup_lpt_teaser_title);
      title.setText(R.string.loyalty_teaser21_title);

      v.findViewById(R.id.popup_lpt_btn_more).setOnClickListener(Debounce.debounce(view -> handleClickMore(context)));
      v.findViewById(R.id.popup_lpt_btn_later).setOnClickListener(Debounce.debounce(view -> handleClickLater()));

      // If showing fails, the window is dropped and the method reports false.
      try {
          popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
      } catch( Exception ignored) {
          popupWindow = null;
          return false;
      }

      return true;
  }

  @Override
    public void close(Context context) {
        // Throws on a null context, even though the close path itself does not use the context.
        Preconditions.checkNotNull(context);
        if(null != popupWindow ) {
            handleClickClose();
        }
    }

    @Override
    public boolean isEnabled() {
        // Example: if the older teaser flag is true, this returns false whatever the 21 flag is;
        // with the older flag false and the 21 flag true, it returns true until disable() clears
        // the 21 flag.
        return !settings.getBoolean("POPUP_LOYALTY_TEASER_ENABLED")
                && settings.getBoolean("POPUP_LOYALTY21_TEASER_ENABLED");
    }

    @Override
  public void onAppUpgrade() { }

    @Override
    public int compareTo(Popup other) {
        // Sorts by ascending priority; all three loyalty popups return 1, so they compare as
        // equal.
        return Integer.compare(this.getPriority(), other.getPriority());
    }

    @Override
    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    private void handleClickClose() {
    handleClickLater();
  }

  private void handleClickMore(Context context) {
    disable();

    // The completion flag picks the destination: FAQ if onboarding is complete, onboarding
    // otherwise.
    context.startActivity(
        settings.getBoolean("LOYALTY_ONBOARDING_COMPLETED") ?
            new Intent(context, LoyaltyFaqActivity.class) :
            new Intent(context, LoyaltyOnboardingActivity.class)
    );

    // The window is dismissed and the listener notified only after the activity has been started.
    if( null != popupWindow ) {
      popupWindow.dismiss();
    }
    if (null != onCloseListener) {
      onCloseListener.onClose();
    }
  }

  private void handleClickLater() {
    disable();

    if ( null != popupWindow ) {
      popupWindow.dismiss();
    }
    if (null != onCloseListener) {
      onCloseListener.onClose();
    }
  }

  private void disable() {
    // disable popups explicitly
    settings.setBoolean("POPUP_LOYALTY21_TEASER_ENABLED", false);
    // Clearing the series flag too keeps the series popup from appearing next; the older teaser
    // flag is left unchanged.
    settings.setBoolean("POPUP_LOYALTY_SERIES_ENABLED", false);
  }

    @Override
    public int getIntervalDays() {
        return 0;
    }

    @Override
  public String getPrefName() {
    return "POPUP_DAY_LOYALTY21_TEASER";
  }

  @Override
  public int getPriority() {
    return 1;
  }
}
