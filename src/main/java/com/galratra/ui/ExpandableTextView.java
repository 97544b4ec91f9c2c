/*
 * Shows a description collapsed to six lines, with a fade and a "show more" overlay when the text
 * runs longer. Each text change queues a posted re-check that measures the line count, toggles the
 * overlay and reapplies the six-line limit. Tapping the overlay lifts the limit and hides the
 * overlay again.
 */
package com.galratra.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galratra.R;

public class ExpandableTextView extends FrameLayout {

    private final MaxLineTextView detailDescription;
    private final TextView showMore;
    private final View fadeOut;

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come before the findViewById lookups, because those ids only exist once
        // the layout is attached to this view.
        inflate(context, R.layout.offer_collection_expandable_view, this);

        detailDescription = findViewById(R.id.offer_collection_expandable_detail_description);
        showMore = findViewById(R.id.offer_collection_expandable_view_show_more_overlay);
        fadeOut = findViewById(R.id.fade_out);
        // The watcher is added in the constructor, so every text set afterwards, including the
        // first, triggers a visibility check.
        detailDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                //NO-OP
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                //use post because getLineCount will not get the correct value if not
                post(() -> changeShowMoreOverlayVisibility());
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                //NO-OP
            }
        });
    }

    /**
     * Shows or hides the show more overlay depending on the line count of the description and limits it to six
     * lines.
     */
    public void changeShowMoreOverlayVisibility() {
        // Example: a description laid out on 9 lines shows the overlay and attaches the toggle,
        // while one with exactly 6 lines hides it.
        if (detailDescription.getLineCount() > 6) {
            showOverlay();
            setShowMoreClickListener();
        } else {
            hideOverlay();
        }

        // The limit is applied in both branches after measuring, so new text always starts
        // collapsed, even if the previous text was expanded.
        detailDescription.setMaxLines(6);
    }

    private void setShowMoreClickListener() {
        // Clearing first ensures only the newly created toggle stays attached after repeated
        // checks.
        showMore.setOnClickListener(null);

        showMore.setOnClickListener(v -> {
            // Integer.MAX_VALUE serves as the "expanded" marker, and comparing against it tells
            // the two states apart.
            if (detailDescription.getMaxLines() == Integer.MAX_VALUE) {
                detailDescription.setMaxLines(6);
            } else {
                detailDescription.setMaxLines(Integer.MAX_VALUE);
                hideOverlay();
            }
        });
    }

    private void showOverlay() {
        // The fade and the label always change visibility together, so the text never shows a fade
        // without the label.
        fadeOut.setVisibility(VISIBLE);
        showMore.setVisibility(VISIBLE);
    }

    private void hideOverlay() {
        // GONE rather than INVISIBLE lets both views stop taking up layout space once the full
        // text is visible.
        showMore.setVisibility(GONE);
        fadeOut.setVisibility(GONE);
    }
}
