package com.brivitro.android.popup;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.widget.GDPRNoticeView;
import com.sybelix.feature.Toggles;

import javax.inject.Inject;

/**
 * Shows the GDPR notice until the user has confirmed it once. Without the notice feature, or once
 * confirmed, show reports done at once.
 */
public class GDPRPopup {
    private final Settings settings;
    private final Toggles toggles;
    private Dialog dialog;

    @Inject
    public GDPRPopup(Settings settings, Toggles toggles) {
        this.settings = settings;
        this.toggles = toggles;
    }

    public void show(LayoutInflater inflater, OnGDPRPopupListener listener, PopUpActionListener actionListener) {
        if (!toggles.hasGdprNotice() || GDPRNoticeView.isAccepted(settings)) {
            listener.onGDPRPopupDone();
            return;
        }
        // A dialog left from an earlier show is replaced, never stacked.
        dismiss();

        View v = inflater.inflate(R.layout.popup_gdpr, null, false);
        GDPRNoticeView notice = v.findViewById(R.id.gdpr_notice);
        dialog = new Dialog(inflater.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Only the confirm button closes it.
        dialog.setCancelable(false);

        v.findViewById(R.id.gdpr_confirm).setOnClickListener(Debounce.debounce(view -> {
            listener.onGDPRPopupConfirmed(notice);
            dismiss();
            listener.onGDPRPopupDone();
        }));

        dialog.show();
        actionListener.onPopUpShown("gdpr");
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public interface OnGDPRPopupListener {
        void onGDPRPopupConfirmed(GDPRNoticeView view);

        void onGDPRPopupDone();
    }
}
