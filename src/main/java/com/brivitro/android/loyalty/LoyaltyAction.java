/*
 * Models one loyalty event sent to the server: an action name, an optional context map and a
 * creation timestamp held in Data, plus the user's uuid. The public constructors stamp the current
 * time and build Data. The package-private no-arg constructors let the JSON mappers create empty
 * instances and fill their fields. toString gives a short log form.
 */
package com.brivitro.android.loyalty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.sybelix.misc.Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

@JsonObject
public class LoyaltyAction {

    @JsonObject
    static class Data {
        Data() {}
        public Data(@NonNull final String actionId, @Nullable Map<String, Object> context, @NonNull final String timestamp) {
            this.actionId = actionId;
            this.context = context;
            this.timestamp = timestamp;
        }
        public @Name @JsonField(name = "action_id") String actionId;
        public @JsonField Map<String, Object> context;
        public @JsonField String timestamp;
    }

    public static final String COIN_CLICK = "COIN_CLICK";
    public static final String COMPANY_CHALLENGE = "COMPANY_CHALLENGE";

    public @JsonField(name = "data") Data data;
    public @JsonField(name = "uuid") String uuid;

    LoyaltyAction() {}
    /**
     * The context map is stored as passed, under an unchecked cast, so later changes to the
     * caller's map show up in the action; uuid is not checked here.
     */
    public LoyaltyAction(@NonNull final String actionId, @NonNull final String uuid, @Nullable Map<String, ?> context) {
        Preconditions.checkNotNull(actionId);
        // The timestamp is fixed when the action is built, not when it is sent.
        final String timestamp = getTimestamp();
        //noinspection unchecked
        this.data = new Data(actionId, (Map<String, Object>) context, timestamp);
        this.uuid = uuid;
    }
    public LoyaltyAction(@NonNull final String actionId, @NonNull final String uuid) {
        this(actionId, uuid, null);
    }

    @NonNull
    private static String getTimestamp() {
        // 2017-09-21T10:35:18-0700
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.GERMANY);
        return sdf.format(new Date());
    }

    @NonNull
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();

        // For example, COIN_CLICK with context {object_id=42} gives "COIN_CLICK object_id: 42".
        sb.append(data.actionId);

        if (data.context != null) {
            for (Map.Entry<String, Object> entry : data.context.entrySet()) {
                sb.append(' ');
                sb.append(entry.getKey());
                sb.append(": ");
                sb.append(entry.getValue());
            }
        }

        return sb.toString();
    }

    /**
     * A source-only lint check that limits annotated strings to the two action constants.
     */
    @StringDef({COMPANY_CHALLENGE, COIN_CLICK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Name {
    }
}
