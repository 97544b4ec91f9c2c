/*
 * Request body sent as JSON when ordering a reward. LoganSquare maps each public field to a JSON
 * key, using the snake_case name where one is given. The four-argument constructor sets the
 * contact data, and the eight-argument one adds the postal address on top of it.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Request body of a reward order. The address fields stay null for rewards that need no address.
 */
@JsonObject
public class LoyaltyRewardOrder {
    /**
     * A primitive int, so an order built with the no-argument constructor has 0 here rather than
     * no value.
     */
    @JsonField(name = "reward_id")
    public int rewardId;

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

    //logansquare
    public LoyaltyRewardOrder() {}

    /**
     * Leaves the address fields null, for rewards that need no address.
     */
    public LoyaltyRewardOrder(int rewardId, String email, String firstName, String lastName) {
        this.rewardId = rewardId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public LoyaltyRewardOrder(int rewardId, String email, String firstName, String lastName,
                              String address, String addressAdditional, String zipCode, String city) {
        // Delegates, so the contact fields are assigned in one place before the address fields are
        // added.
        this(rewardId, email, firstName, lastName);
        this.address = address;
        this.addressAdditional = addressAdditional;
        this.zipCode = zipCode;
        this.city = city;
    }
}
