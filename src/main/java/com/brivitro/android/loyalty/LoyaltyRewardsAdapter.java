/*
 * Adapter that shows a list of rewards as tiles with logo, name, subtitle and point cost, and
 * reports tile taps to a listener. Item ids come from the reward ids so that stable ids are used.
 */
package com.brivitro.android.loyalty;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brivitro.android.R;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;

import java.util.List;

class LoyaltyRewardsAdapter extends RecyclerView.Adapter<LoyaltyRewardsAdapter.ViewHolder> {
    private final List<LoyaltyOverview.Reward> rewards;
    private final OnRewardClickListener rewardClickListener;

    public LoyaltyRewardsAdapter(List<LoyaltyOverview.Reward> rewards, OnRewardClickListener rewardClickListener) {
        this.rewards = rewards;
        this.rewardClickListener = rewardClickListener;
        // Stable ids rely on getItemId below, so each reward id should be unique in the list.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The reward id is widened to the long that RecyclerView expects.
        return rewards.get(position).id;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loyalty_reward, parent, false);
        // Each holder keeps the shared listener so the click wiring in setReward can reach it.
        return new ViewHolder(itemView, this.rewardClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.setReward(this.rewards.get(position));
    }

    public interface OnRewardClickListener {
        void onRewardClick(LoyaltyOverview.Reward reward);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private final OnRewardClickListener rewardClickListener;

        @BindView(R.id.retailer_logo)
        SimpleDraweeView logo;

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.subtitle)
        TextView subtitle;

        @BindView(R.id.cost)
        TextView cost;

        public ViewHolder(View itemView, OnRewardClickListener rewardClickListener) {
            super(itemView);
            this.rewardClickListener = rewardClickListener;
            ButterKnife.bind(this, itemView);
        }

        public void setReward(LoyaltyOverview.Reward reward) {
            // Resets the logo before the reward's own image is set further down.
            this.logo.setImageURI((String) null);
            this.name.setText(reward.name);
            this.subtitle.setText(reward.subtitle);
            // The plural form is chosen by the cost and the cost is also the format argument.
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(cost.getResources().getQuantityString(R.plurals.points, reward.cost, reward.cost));
            // Bolds as many leading characters as the cost has digits, e.g. a cost of 250 bolds
            // the first 3 characters.
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, String.valueOf(reward.cost).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            this.cost.setText(spannable);
            // The image is picked from smallImage by the value Utils.getDensity returns; with no
            // smallImage the logo stays empty.
            this.logo.setImageURI(reward.smallImage != null ? reward.smallImage.get(Utils.getDensity(this.logo.getResources())) : null);
            // The listener is reset on every bind, so a recycled holder reports the reward it
            // currently shows; the click passes through Debounce.debounce.
            itemView.setOnClickListener(Debounce.debounce(view -> this.rewardClickListener.onRewardClick(reward)));
        }
    }
}
