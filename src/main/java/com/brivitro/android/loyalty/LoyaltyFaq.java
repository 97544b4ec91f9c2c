package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One question of the loyalty rules, with its answer.
 */
@JsonObject
public class LoyaltyFaq {
    @JsonField
    public String header;

    @JsonField
    public String content;
}
