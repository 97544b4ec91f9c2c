/*
 * Shows a list of Industry entries in a RecyclerView, where each row shows the industry title and
 * an icon chosen from its numeric id. onCreateViewHolder inflates a row binding into a ViewHolder.
 * onBindViewHolder takes the entry at the position and passes it to ViewHolder.setIndustry. When a
 * listener was given, taps on a row are debounced and report that row's industry.
 */
package com.brivitro.android.industry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.android.R;
import com.brivitro.android.databinding.IndustryItemBinding;
import com.brivitro.android.entity.Industry;
import com.brivitro.android.misc.Debounce;
import com.sybelix.misc.Preconditions;

import java.util.List;

public class IndustriesAdapter extends RecyclerView.Adapter<IndustriesAdapter.ViewHolder> {
	private final List<Industry> industries;
	private final OnClickListener clickListener;

	/**
	 * The listener may be null; rows then get no click handler from this adapter.
	 */
	public IndustriesAdapter(List<Industry> industries, @Nullable OnClickListener listener) {
		this.industries = Preconditions.checkNotNull(industries);
		this.clickListener = listener;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		return new ViewHolder(IndustryItemBinding.inflate(inflater, parent, false));
	}

	@Override
	public int getItemCount() {
		return industries.size();
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		Industry industry = industries.get(position);
		holder.setIndustry(industry);

		if (clickListener != null) {
			// The lambda captures the industry bound at this position, so a tap reports the entry
			// shown at bind time, not whatever the list holds later.
			holder.itemView.setOnClickListener(Debounce.debounce(v -> clickListener.onClick(industry)));
		}
	}

	public interface OnClickListener {
		void onClick(Industry industry);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		private TextView industryTitle;
		private ImageView industryIcon;

		public ViewHolder(IndustryItemBinding binding) {
			super(binding.getRoot());
			this.industryIcon = binding.industryIcon;
			this.industryTitle = binding.industryTitle;
		}

		public void setIndustry(Industry industry) {
			industryTitle.setText(industry.getTitle());
			industryIcon.setImageResource(getIndustryImageResId(industry.getId()));
		}

		// Maps an industry id to its icon, unknown ids get the fallback icon
		@DrawableRes
		public int getIndustryImageResId(long id) {
			// The id is cast to int before matching, and ids 13 and 32 share one icon; for
			// example, id 7 matches no case and falls through to the fallback icon below.
			switch ((int) id) {
				case 3:
					return R.drawable.ic_drink_40_dp;
				case 4:
					return R.drawable.ic_drug_store_40_dp;
				case 5:
					return R.drawable.ic_electrical_40_dp;
				case 6:
					return R.drawable.ic_build_garden_40_dp;
				case 9:
					return R.drawable.ic_lifestyle_40_dp;
				case 11:
					return R.drawable.ic_percentage_40_dp;
				case 13:
					return R.drawable.ic_free_time_40_dp;
				case 15:
					return R.drawable.ic_car_refuel_40_dp;
				case 21:
					return R.drawable.ic_office_40_dp;
				case 23:
					return R.drawable.ic_service_40_dp;
				case 27:
					return R.drawable.ic_restaurant_40_dp;
				case 28:
					return R.drawable.ic_furniture;
				case 29:
					return R.drawable.ic_mobile;
				case 30:
					return R.drawable.ic_computer;
				case 31:
					return R.drawable.ic_more_business;
				case 32:
					return R.drawable.ic_free_time_40_dp;
			}
			return R.drawable.ic_industry_fallback_40_dp;
		}
	}
}
