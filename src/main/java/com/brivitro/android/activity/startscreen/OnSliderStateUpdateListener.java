/*
 * Callback receiving a slider position, a rectangle, a view and a start screen value.
 */
package com.brivitro.android.activity.startscreen;

import android.graphics.Rect;
import android.view.View;

import com.sybelix.feature.RuntimeToggles;

public interface OnSliderStateUpdateListener {
    void onSliderStateUpdate(int position, Rect rect, View view, RuntimeToggles.NewStartScreen screenId);
}
