/*
 * Renders a vertical list of loyalty challenges with one header row in front. Position 0 is always
 * the header, and every later position p shows challenges.get(p - 1), so getItemCount, getItemId,
 * getItemViewType and onBindViewHolder all share that offset of one. The view type for a position
 * is a layout resource id, which onCreateViewHolder inflates directly and then maps to a holder
 * class. Each challenge row shows the company name, a logo, the weeks remaining and five stars
 * filled up to the current week.
 */
package com.brivitro.android.loyalty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.sybelix.entity.Image;

import java.util.List;

public class LoyaltyChallengesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in; the row count is always its size plus one for the header.
     */
    private final List<LoyaltyOverview.Challenge> challenges;

    public LoyaltyChallengesAdapter(List<LoyaltyOverview.Challenge> challenges) {
        this.challenges = challenges;
        // Stable ids let the RecyclerView match rows across data changes by getItemId instead of
        // by position.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows one row.
        return challenges.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The header gets the fixed id 1; a challenge's id is the hash of its company name, so two
        // challenges with the same name get the same id.
        if (position == 0) {
            return 1;
        } else {
            return challenges.get(position - 1).companyName.hashCode();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is a layout id from getItemViewType, so it can be inflated as is; attachToRoot
        // is false because the RecyclerView adds the view itself.
        final View view = inflater.inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_loyalty_challenge:
                return new ChallengeHolder(view);
            case R.layout.item_loyalty_challenges_header:
                return new HeaderHolder(view);
            default:
                // Reached only if getItemViewType returns a layout not listed here.
                throw new RuntimeException("Missing view type handler");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder has nothing to bind; challenge rows subtract one from the position to
        // skip the header.
        if(holder instanceof ChallengeHolder) {
            ((ChallengeHolder) holder).setChallenge(challenges.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return R.layout.item_loyalty_challenges_header;
        } else {
            return R.layout.item_loyalty_challenge;
        }
    }

    static class ChallengeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.company_logo)
        SimpleDraweeView logo;
        @BindView(R.id.company_title)
        TextView title;
        @BindView(R.id.remaining_time)
        TextView remainingTime;

        @BindView(R.id.star_1)
        ImageView star1;

        @BindView(R.id.star_2)
        ImageView star2;

        @BindView(R.id.star_3)
        ImageView star3;

        @BindView(R.id.star_4)
        ImageView star4;

        @BindView(R.id.star_5)
        ImageView star5;

        private final ImageView[] stars;

        public ChallengeHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);

            // Built after ButterKnife.bind because the star fields are null until then; index 0 is
            // star_1.
            stars = new ImageView[] {star1, star2, star3, star4, star5};
        }

        public void setChallenge(LoyaltyOverview.Challenge challenge) {
            // Clears the logo first so a recycled row does not keep the previous challenge's image
            // when this challenge has no logo.
            logo.setImageURI((String) null);
            title.setText(challenge.companyName);
            // Weeks left out of five: for week 2 this gives 3, which also selects the plural form
            // used for 3.
            final int remaining = 5 - challenge.week;
            remainingTime.setText(remainingTime.getResources().getQuantityString(R.plurals.loyalty_remaining_weeks, remaining, remaining));

            remainingTime.setVisibility(challenge.completed ? View.GONE : View.VISIBLE);

            // Stars whose index is below the week are full: week 3 fills stars 0 to 2 and leaves 3
            // and 4 empty.
            for (int i = 0; i < stars.length; i++) {
                stars[i].setImageResource(i < challenge.week ? R.drawable.ic_star_full_16dp : R.drawable.ic_star_empty_16dp);
            }

            final Image coinLogo = challenge.companyLogo;
            if(coinLogo != null) {
                // Requests an image URL sized to the logo view's layout width and height.
                logo.setImageURI(coinLogo.getUrl(logo.getLayoutParams().width, logo.getLayoutParams().height));
            }
        }
    }

    private static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
