/*
 * Converts a JSON loyalty overview into a LoyaltyOverview and back, using Jackson streaming
 * tokens. parse checks the opening token, then walks each field name and hands the parser,
 * positioned on that field's value, to parseField. parseField fills the matching field and passes
 * each array element to the Challenge or Reward mapper held in the static fields. serialize writes
 * the same four JSON keys, leaving out null lists and null list elements.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LoyaltyOverview$$JsonObjectMapper extends JsonMapper<LoyaltyOverview> {
  /**
   * Element mappers are looked up once through LoganSquare when the class loads, then reused for
   * every challenge and reward in parseField and serialize.
   */
  private static final JsonMapper<LoyaltyOverview.Challenge> COM_BRIVITRO_ANDROID_LOYALTY_LOYALTYOVERVIEW_CHALLENGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoyaltyOverview.Challenge.class);
  private static final JsonMapper<LoyaltyOverview.Reward> COM_BRIVITRO_ANDROID_LOYALTY_LOYALTYOVERVIEW_REWARD__JSONOBJECTMAPPER = LoganSquare.mapperFor(LoyaltyOverview.Reward.class);

  @Override
  public LoyaltyOverview parse(JsonParser jsonParser) throws IOException {
    LoyaltyOverview instance = new LoyaltyOverview();
    // A parser that has not been advanced yet has no current token, so it steps onto the first
    // token before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value other than an object, such as an array or JSON null, is skipped whole. The
      // result is then null rather than an empty overview.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past any object or array that parseField left unread, for example an unknown key
      // holding an object. The loop then next sees a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyOverview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("weekly_company_challenges".equals(fieldName)) {
      // A non-array value, including JSON null, leaves challenges null rather than an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LoyaltyOverview.Challenge> collection1 = new ArrayList<LoyaltyOverview.Challenge>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The nested mapper returns null for non-object elements, and that null is still added,
          // so the list can hold null entries.
          LoyaltyOverview.Challenge collection1Item = COM_BRIVITRO_ANDROID_LOYALTY_LOYALTYOVERVIEW_CHALLENGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.challenges = collection1;
      } else {
        instance.challenges = null;
      }
    } else if ("coin_balance".equals(fieldName)) {
      // getValueAsInt gives 0 for values it cannot convert, and an absent key leaves the int at
      // its default of 0.
      instance.points = jsonParser.getValueAsInt();
    } else if ("rewards".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LoyaltyOverview.Reward> collection1 = new ArrayList<LoyaltyOverview.Reward>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LoyaltyOverview.Reward collection1Item = COM_BRIVITRO_ANDROID_LOYALTY_LOYALTYOVERVIEW_REWARD__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.rewards = collection1;
      } else {
        instance.rewards = null;
      }
    } else if ("server_epoch".equals(fieldName)) {
      instance.serverEpoch = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(LoyaltyOverview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<LoyaltyOverview.Challenge> lslist = object.challenges;
    if (lslist != null) {
      jsonGenerator.writeFieldName("weekly_company_challenges");
      jsonGenerator.writeStartArray();
      for (LoyaltyOverview.Challenge lslistItem : lslist) {
        // Null entries are skipped, so a list of three with one null writes a two-element array.
        if (lslistItem != null) {
          COM_BRIVITRO_ANDROID_LOYALTY_LOYALTYOVERVIEW_CHALLENGE__JSONOBJECTMAPPER.serialize(lslistItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Primitive fields are written every time, even when zero, unlike the lists.
    jsonGenerator.writeNumberField("coin_balance", object.points);
    java.util.List<LoyaltyOverview.Reward> lslist2 = object.rewards;
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("rewards");
      jsonGenerator.writeStartArray();
      for (LoyaltyOverview.Reward lslist2Item : lslist2) {
        if (lslist2Item != null) {
          COM_BRIVITRO_ANDROID_LOYALTY_LOYALTYOVERVIEW_REWARD__JSONOBJECTMAPPER.serialize(lslist2Item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("server_epoch", object.serverEpoch);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
