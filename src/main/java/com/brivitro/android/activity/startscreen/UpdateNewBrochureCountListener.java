/*
 * Callback interface whose single method receives a Brochure.
 */
package com.brivitro.android.activity.startscreen;

import com.brivitro.android.entity.Brochure;

public interface UpdateNewBrochureCountListener {
    void onUpdateNewBrochureCount(Brochure brochure);
}
