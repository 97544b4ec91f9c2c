/*
 * Full-screen popup about a new loyalty series that reuses the teaser layout. It swaps the title
 * and the "more" button text, hides "later" and shows a close button. It is enabled only when the
 * 21 teaser flag is off and the series flag is on. "More" opens the FAQ screen; the close button
 * and close() share one path. Both paths clear only the series flag, then dismiss the window and
 * notify the close listener.
 */
package com.brivitro.android.popup;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.loyalty.LoyaltyFaqActivity;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Settings;

public class LoyaltySeriesPopup implements Popup {
  private final Settings settings;
  private PopupWindow popupWindow;
  private OnCloseListener onCloseListener;

  public LoyaltySeriesPopup(Settings settings) {
    this.settings = settings;
  }

  @Override
  public boolean show(LayoutInflater inflater) {
    final Context context = inflater.getContext();

    if (!this.isEnabled()) {
      return false;
    }

    // Same layout as the teasers, changed below instead of using a layout of its own.
    View v = inflater.inflate(R.layout.popup_loyalty_program_teaser, null, false);
    // Dismisses a window left from an earlier show() so that only the newest one remains.
    if (null != popupWindow) {
      popupWindow.dismiss();
    }
    popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    popupWindow.setAnimationStyle(R.style.AnimationPopup);

    TextView title = v.findViewById(R.id.popup_lpt_teaser_title);
    title.setText(R.string.loyalty_new_series_popup_title);

    Button button = v.findViewById(R.id.popup_lpt_btn_more);
    button.setText(R.string.loyalty_new_series_popup_button);
    button.setOnClickListener(Debounce.debounce(view -> handleClickMore(context)));

    // With "later" hidden, the close button is this popup's only way out apart from "more".
    v.findViewById(R.id.popup_lpt_btn_later).setVisibility(View.GONE);

    View closeButton = v.findViewById(R.id.close);
    closeButton.setVisibility(View.VISIBLE);
    closeButton.setOnClickListener(Debounce.debounce(view -> handleClickClose()));

    try {
      // If showing fails, the window is dropped and the method reports false, so close() will
      // later do nothing.
      popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
    } catch (Exception ignored) {
      popupWindow = null;
      return false;
    }

    return true;
  }

  @Override
  public void close(Context context) {
    // Nothing happens if the popup was never shown or showing failed; the context is not used.
    if (null != popupWindow) {
      handleClickClose();
    }
  }

  @Override
  public boolean isEnabled() {
    // Example: with the 21 flag true this returns false, so the 21 teaser takes precedence; once
    // the 21 teaser's disable() clears both flags, this also returns false.
    return !settings.getBoolean("POPUP_LOYALTY21_TEASER_ENABLED")
        && settings.getBoolean("POPUP_LOYALTY_SERIES_ENABLED");
  }

  @Override
  public void onAppUpgrade() { }

  @Override
  public int compareTo(Popup other) {
    return Integer.compare(this.getPriority(), other.getPriority());
  }

  @Override
  public void setOnCloseListener(OnCloseListener onCloseListener) {
    this.onCloseListener = onCloseListener;
  }

  private void handleClickMore(Context context) {
    disable();

    // Always opens the FAQ screen, without checking whether onboarding is complete.
    context.startActivity(new Intent(context, LoyaltyFaqActivity.class));

    if( null != popupWindow ) {
      popupWindow.dismiss();
    }
    if (null != onCloseListener) {
      onCloseListener.onClose();
    }
  }

  private void handleClickClose() {
    disable();

    if( null != popupWindow ) {
      popupWindow.dismiss();
    }
    if (null != onCloseListener) {
      onCloseListener.onClose();
    }
  }

  /**
   * Clears only the series flag and leaves the other loyalty popups' flags unchanged.
   */
  private void disable() {
    // disable popup explicitly
    settings.setBoolean("POPUP_LOYALTY_SERIES_ENABLED", false);
  }

  @Override
  public int getIntervalDays() {
    return 0;
  }

  @Override
  public String getPrefName() {
    return "POPUP_DAY_LOYALTY_SERIES";
  }

  @Override
  public int getPriority() {
    // Same priority as the other loyalty popups, so compareTo returns 0 between them.
    return 1;
  }
}
