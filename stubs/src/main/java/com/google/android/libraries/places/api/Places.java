// Stand-in for the Places SDK for Android (not served at a version with this API): the places it knows are the
// cities of the backend stand-in's data file (backend/data.json) when that is on the class path.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.CharacterStyle;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Places {
    private static String apiKey;

    private Places() { }

    /**
     * The context is ignored and the key is only stored, so any non-null key lets createClient
     * work.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    /**
     * Predictions are the known places of the request's country whose name starts with the query;
     * a place id is "city:" and the city's id.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        final JSONArray cities = cities();

        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                // Unlike the SDK, nothing goes over the network, location bias and type filter are
                // ignored, and a blank query gives no predictions.
                String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (int i = 0; i < cities.length() && !query.isEmpty(); i++) {
                    JSONObject city = cities.optJSONObject(i);
                    // Example: query " Ber " becomes "ber" and matches the title "Berlin"; the
                    // country must equal the city's "country" text exactly.
                    if (city.optString("title").toLowerCase(Locale.ROOT).startsWith(query)
                            && (request.getCountry() == null || request.getCountry().equals(city.optString("country")))) {
                        predictions.add(prediction(city));
                    }
                }
                // The task is already complete, unlike the SDK's, which finishes after a network
                // answer.
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                for (int i = 0; i < cities.length(); i++) {
                    JSONObject city = cities.optJSONObject(i);
                    if (("city:" + city.optLong("id")).equals(request.getPlaceId())) {
                        Place place = place(city);
                        return Tasks.forResult(new FetchPlaceResponse() {
                            @Override
                            public Place getPlace() {
                                return place;
                            }
                        });
                    }
                }
                // The SDK fails here with an ApiException, not an IllegalArgumentException.
                return Tasks.forException(new IllegalArgumentException("Unknown place id: " + request.getPlaceId()));
            }
        };
    }

    private static JSONArray cities() {
        try (InputStream in = Places.class.getClassLoader().getResourceAsStream("backend/data.json")) {
            // Without the data file there are no places, so every search and fetch finds nothing.
            if (in == null) return new JSONArray();
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray("cities");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unreadable places", e);
        }
    }

    private static AutocompletePrediction prediction(JSONObject city) {
        return new AutocompletePrediction() {
            @Override
            public String getPlaceId() {
                return "city:" + city.optLong("id");
            }

            @Override
            public SpannableString getPrimaryText(CharacterStyle matchStyle) {
                // matchStyle is ignored, unlike the SDK, which applies it to the matched text.
                return new SpannableString(city.optString("title"));
            }

            @Override
            public SpannableString getSecondaryText(CharacterStyle matchStyle) {
                return new SpannableString(city.optString("country"));
            }
        };
    }

    private static Place place(JSONObject city) {
        return new Place() {
            @Override
            public String getAddress() {
                return city.optString("title") + ", " + city.optString("country");
            }

            @Override
            public LatLng getLatLng() {
                return new LatLng(city.optDouble("latitude"), city.optDouble("longitude"));
            }
        };
    }
}
