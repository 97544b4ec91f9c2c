package com.brivitro.android.activity.startscreen;

/**
 * Whether the brochure stream shows the top-deals section, at which adapter position, and the
 * presenter filling it.
 */
public class TopDealSectionSettings {
    public final boolean enabled;
    public final int position;
    public final TopDealSectionPresenter presenter;

    public TopDealSectionSettings(boolean enabled, int position, TopDealSectionPresenter presenter) {
        this.enabled = enabled;
        this.position = position;
        this.presenter = presenter;
    }
}
