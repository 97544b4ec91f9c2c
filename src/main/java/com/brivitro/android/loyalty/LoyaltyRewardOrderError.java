/*
 * Holds the per-field messages that LoganSquare parses from a rejected reward order, and hasError
 * reports whether any field came back with one.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Error body of a rejected reward order: a message per invalid field, null for valid ones.
 */
@JsonObject
public class LoyaltyRewardOrderError {
    @JsonField
    public String email;

    @JsonField(name = "first_name")
    public String firstName;

    @JsonField(name = "last_name")
    public String lastName;

    @JsonField
    public String address;

    @JsonField(name = "address_additional")
    public String addressAdditional;

    @JsonField(name = "zip_code")
    public String zipCode;

    @JsonField
    public String city;

    /**
     * True as soon as one of the seven fields is non-null, so an empty message still counts as an
     * error; a body with none of these keys yields false.
     */
    public boolean hasError() {
        return email != null || firstName != null || lastName != null || address != null
                || addressAdditional != null || zipCode != null || city != null;
    }
}
