package com.brivitro.android.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;

/**
 * Explains why the app asks for the location before the system permission dialog appears.
 */
public class LocationUserInfoPopup {
    private final Dialog dialog;

    public LocationUserInfoPopup(Activity activity, PopUpCallback callback, boolean foreground) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_location_user_info);
        // Back and outside touches cannot close it; one of the two buttons has to be chosen.
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.popup_location_text)).setText(foreground
                ? R.string.location_popup_foreground_text : R.string.location_popup_background_text);
        dialog.findViewById(R.id.popup_location_ok).setOnClickListener(Debounce.debounce(v -> {
            dialog.dismiss();
            callback.okClicked();
        }));
        dialog.findViewById(R.id.popup_location_cancel).setOnClickListener(Debounce.debounce(v -> {
            dialog.dismiss();
            callback.cancelClicked();
        }));
    }

    public void showDialog() {
        dialog.show();
    }

    public interface PopUpCallback {
        void okClicked();

        void cancelClicked();
    }
}
