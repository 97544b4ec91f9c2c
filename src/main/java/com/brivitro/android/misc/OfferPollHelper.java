/*
 * Replaces the contents of an offers preview card with a poll about offers for one company or
 * store, whose title is set into the poll text. initOffersPoll takes a view holding the preview
 * card IDs. It hides the preview widgets, inflates the poll into the card's frame and fills in the
 * text. The poll button starts crossFadeToBackside, which fades the question out and the backside
 * text in over the system short animation time. Layouts that have a poll header keep the button
 * but switch it to a grey, unclickable "sent" state, while layouts without one fade the button
 * out.
 */
package com.brivitro.android.misc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.entity.Company;
import com.brivitro.android.entity.Store;

public final class OfferPollHelper {
    private final String mTitle;
    private final Context mContext;
    private final int mShortAnimTime;

    public OfferPollHelper(Context context, Company company) {
        this(context, company.title, String.valueOf(company.id));
    }

    public OfferPollHelper(Context context, Store store) {
        this(context, store.getTitle(), String.valueOf(store.getCompany().id) + ':' + store.getId());
    }

    private OfferPollHelper(Context context, String title, String branchId) {
        mContext = context;
        mTitle = title;

        // The system short animation duration in milliseconds, reused for every fade.
        mShortAnimTime = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public void initOffersPoll(View view) {
        OffersPreviewViewHolder holder = new OffersPreviewViewHolder(view);
        // Hides the preview's button, progress, hint and grid so only the header and the poll
        // show.
        holder.button.setVisibility(View.GONE);
        holder.progress.setVisibility(View.GONE);
        holder.hint.setVisibility(View.GONE);
        holder.grid.setVisibility(View.GONE);
        holder.header.setText(mContext.getString(R.string.offers));

        // inflate poll layout
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // With attachToRoot set to true, inflate returns the frame itself, so the poll views are
        // looked up inside the frame.
        view = layoutInflater.inflate(R.layout.list_preview_offers_poll, holder.frame, true);

        final OffersPollViewHolder pollHolder = new OffersPollViewHolder(view);
        String text1 = mContext.getString(R.string.poll_text1);
        String text2 = mContext.getString(R.string.poll_text2);
        // The span covers just the title. With text1 of length 10 and title "Acme", it spans
        // indices 10 to 14, end exclusive.
        Spannable spannable = new SpannableString(text1 + mTitle + text2);
        int start = text1.length();
        int end = start + mTitle.length();
        spannable.setSpan(new TextAppearanceSpan(mContext, R.style.Text_Regular_Grey), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pollHolder.text.setText(spannable);
        // Some poll layouts have no header, so it is nullable.
        if (pollHolder.header != null) {
            pollHolder.header.setText(R.string.your_vote_counts);
        }

        // Debounced with the 1000 ms default, so a quick second tap does not restart the
        // cross-fade.
        pollHolder.button.setOnClickListener(Debounce.debounce(v1 -> crossFadeToBackside(pollHolder)));
    }

    /**
     * All fades start together with the same duration. The header decides whether the button is
     * restyled or faded out.
     */
    private void crossFadeToBackside(final OffersPollViewHolder holder) {
        // Alpha is set to zero before the view becomes visible, so the backside does not flash at
        // full opacity.
        holder.textBackside.setAlpha(0f);
        holder.textBackside.setVisibility(View.VISIBLE);
        holder.textBackside.animate()
                .alpha(1f)
                .setDuration(mShortAnimTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The restyle waits until the fade-in ends and makes the button
                        // unclickable, so the vote cannot be sent twice.
                        if (holder.header != null) {
                            holder.header.setText(R.string.sent);
                            holder.button.setText(R.string.message_sent);
                            holder.button.setBackgroundResource(R.drawable.background_border_button_grey);
                            holder.button.setTextColor(ContextCompat.getColor(holder.button.getContext(), R.color.ci_grey_dark));
                            holder.button.setClickable(false);
                        }
                    }
                });
        holder.text.animate()
                .alpha(0f)
                .setDuration(mShortAnimTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE rather than GONE keeps the text's space, so the card keeps its
                        // size.
                        holder.text.setVisibility(View.INVISIBLE);
                    }
                });
        if (holder.header == null) {
            holder.button.animate()
                    .alpha(0f)
                    .setDuration(mShortAnimTime)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            holder.button.setVisibility(View.INVISIBLE);
                        }
                    });
        }
    }

    /** View holder for storing offers card. */
    private static class OffersPreviewViewHolder {
        public final TextView header;
        public final Button button;
        public final ProgressBar progress;
        public final View hint;
        public final FrameLayout frame;
        public final RecyclerView grid;

        public OffersPreviewViewHolder(View view) {
            header = view.findViewById(R.id.header_offers);
            button = view.findViewById(R.id.button_all_offers);
            progress = view.findViewById(R.id.progress_offers);
            hint = view.findViewById(R.id.hint_no_offers);
            frame = view.findViewById(R.id.frame_offers);
            grid = view.findViewById(R.id.preview_offers_grid);
        }
    }

    /** View holder for storing poll layout. */
    private static class OffersPollViewHolder {
        public final TextView textBackside;
        public final TextView text;
        @Nullable public final TextView header;
        public final Button button;

        public OffersPollViewHolder(View view) {
            textBackside = view.findViewById(R.id.text_backside);
            text = view.findViewById(R.id.text);
            button = view.findViewById(R.id.button);
            View headerCandidate = view.findViewById(R.id.header);
            // Null when the inflated poll layout has no header view.
            header = headerCandidate != null ? (TextView) headerCandidate : null;
        }
    }
}
