/*
 * Turns place-autocomplete predictions into address suggestions for a location search list. The
 * Filter's performFiltering runs off the main thread and blocks on
 * locationManager.predictionsForQuery. publishResults then either hands a resolvable Play services
 * error to the listener or passes the list to onResult. onResult replaces predictions and sets
 * noLocationFound, and while that flag is set the list shows one "not found" row. A chosen row or
 * an accepted suggestion becomes a UserLocation through locationManager.locationForPrediction.
 */
package com.brivitro.android.location;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.brivitro.android.R;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.location.LocationManager;
import com.brivitro.android.location.UserLocation;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class AddressAutocompleteAdapter extends LocationSuggestionsAdapter<AddressAutocompleteAdapter.ViewHolder>
		implements Filterable, LocationSearchView.OnAcceptSuggestionListener {
	private final LocationManager locationManager;
	private List<AutocompletePrediction> predictions = Collections.emptyList();
	private boolean noLocationFound = false;
	private OnResolvablePlayServicesErrorListener resolvablePlayServicesErrorListener;

	public AddressAutocompleteAdapter(LocationManager locationManager) {
		this.locationManager = locationManager;
	}

	public void setResolvablePlayServicesErrorListener(OnResolvablePlayServicesErrorListener listener) {
		resolvablePlayServicesErrorListener = listener;
	}

	@Override
	protected ViewHolder createViewHolder(View itemView) {
		return new ViewHolder(itemView);
	}

	@Override
	protected boolean setAddressLines(ViewHolder holder, int position) {
		// Returns false for the not-found row and true for a row that shows a real prediction.
		if (noLocationFound && position == 0) {
			holder.setNotFoundItem();
			return false;
		} else {
			AutocompletePrediction prediction = predictions.get(position);
			holder.setAddress(prediction.getPrimaryText(null).toString(), prediction.getSecondaryText(null).toString());
			return true;
		}
	}

	@Override
	protected Single<UserLocation> getUserLocationForPosition(int position) {
		// A position with no prediction behind it, such as the not-found row 0 while predictions
		// is empty, gets a Single that never emits, so no location is reported.
		if (position >= predictions.size()) {
			return Single.never();
		}
		return locationManager.locationForPrediction(predictions.get(position));
	}

	@Override
	public int getItemCount() {
		// For example, a non-blank query with no matches gives 1 row, and 5 predictions give 5
		// rows.
		return noLocationFound ? 1 : predictions.size();
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();

				// A null constraint returns values null and count 0, which onResult treats as no
				// predictions with noLocationFound false.
				if (constraint == null) {
					return results;
				}

				try {
					List<AutocompletePrediction> rawPredictions = locationManager.predictionsForQuery(constraint.toString()).toList().blockingGet();
					results.values = rawPredictions;
					results.count = rawPredictions.size();
				} catch (RuntimeException e) {
					// A resolvable Play services error arrives as the cause of the runtime
					// exception and is passed through results.values in place of a list, so
					// publishResults can offer its resolution.
					if (isResolvableAPIException(e.getCause())) {
						results.values = e.getCause();
						return results;
					}
					Utils.logThrowable(e, "Failed to get predictions");
					// Any other failure leaves values null, which is shown the same way as an
					// empty result.
					results.values = null;
				}

				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// If the listener accepts the resolution intent, the current predictions stay
				// untouched. With no listener, or if sending fails, values is cleared and the
				// result is handled as empty.
				if (isResolvableAPIException(results.values)) {
					if (resolvablePlayServicesErrorListener != null) {
						try {
							resolvablePlayServicesErrorListener.onError(((ResolvableApiException) results.values).getResolution());
							return;
						} catch (IntentSender.SendIntentException e) {
							Timber.d(e, "Couldn't resolve Google Play services error");
						}
					}
					results.values = null;
				}
				onResult(constraint, results.values);
			}
		};
	}

	private void onResult(CharSequence constraint, Object rawPredictions) {
		noLocationFound = false;
		@SuppressWarnings("unchecked")
		List<AutocompletePrediction> newPredictions = rawPredictions != null ? (List<AutocompletePrediction>) rawPredictions : null;

		if (newPredictions != null && !newPredictions.isEmpty()) {
			predictions = newPredictions;
			notifyDataSetChanged();
		} else {
			// The flag is set only when the query has non-whitespace text: "  " gives an empty
			// list with no rows, while "xyz" with no matches gives the single not-found row.
			noLocationFound = constraint != null && !TextUtils.isEmpty(constraint.toString().trim());
			predictions = Collections.emptyList();
			notifyDataSetChanged();
		}
	}

	private boolean isResolvableAPIException(Object result) {
		return result instanceof ResolvableApiException;
	}

	@Override
	public void onAcceptSuggestion() {
		// Accepting always uses the first prediction and does nothing when there is none. The
		// result is observed on the main thread before the listener is called.
		if (locationSelectedListener != null && !predictions.isEmpty()) {
			getUserLocationForPosition(0).observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							locationSelectedListener::onLocationSelected,
							t -> Utils.logThrowable(t, "Failed to get address for prediction"));
		}
	}

	public static class ViewHolder extends LocationSuggestionsAdapter.ViewHolder {
		private int errorColor;

		public ViewHolder(View itemView) {
			super(itemView);
			imageView.setImageResource(R.drawable.ic_place_light_24dp);
			errorColor = itemView.getResources().getColor(R.color.error_message, null);
		}

		public void setNotFoundItem() {
			addressLine1.setText(R.string.location_invalid);
			addressLine1.setTextAppearance(R.style.Text_MediumWeight);
			addressLine1.setTextColor(errorColor);

			addressLine2.setVisibility(View.GONE);
		}

		public void setAddress(String addressLine1, String addressLine2) {
			// Holders are recycled between not-found and address rows, so the medium-weight style
			// set by setNotFoundItem is replaced here before the address text is set.
			this.addressLine1.setTextAppearance(R.style.Text_Regular);
			super.setAddress(addressLine1, addressLine2);
		}
	}

	public interface OnResolvablePlayServicesErrorListener {
		/**
		 * If this throws, publishResults logs the exception and falls back to an empty result.
		 */
		void onError(PendingIntent pendingIntent) throws IntentSender.SendIntentException;
	}
}
