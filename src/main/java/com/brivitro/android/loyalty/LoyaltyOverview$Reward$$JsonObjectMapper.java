/*
 * Maps one reward object between JSON and LoyaltyOverview.Reward. parse checks for an opening
 * object and feeds each field value to parseField. parseField reads scalars directly and builds
 * the two image objects into string-to-string maps, key by key. serialize mirrors this: each map
 * becomes a nested JSON object with null values written as JSON null, strings are written only
 * when non-null, and the int and boolean fields are always written. Unlike the other two mappers,
 * this one needs no nested mapper.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class LoyaltyOverview$Reward$$JsonObjectMapper extends JsonMapper<LoyaltyOverview.Reward> {

  @Override
  public LoyaltyOverview.Reward parse(JsonParser jsonParser) throws IOException {
    LoyaltyOverview.Reward instance = new LoyaltyOverview.Reward();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Anything other than an object is skipped and returns null, which the overview mapper still
      // adds to its reward list.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips past any unread nested value so the next iteration lands on a field name or
      // END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyOverview.Reward instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("big_image".equals(fieldName)) {
      // Only a JSON object becomes a map; any other value, including null, leaves bigImage null.
      // Each pass reads a key, steps to its value and stores it. For example, {"a":"x","b":null}
      // gives a map with a mapped to x and b mapped to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> collection1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The current token here is the field name, so getText returns the key.
          String mapKey1 = jsonParser.getText();
          String mapValue1;
          jsonParser.nextToken();
          // JSON null is kept as a null value under its key rather than dropping the key.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue1 = null;
          } else {
            // Numbers and booleans come back as their text form.
            mapValue1 = jsonParser.getValueAsString(null);
          }
          // A repeated key overwrites the earlier value, since a HashMap keeps one entry per key.
          collection1.put(mapKey1, mapValue1);
        }
        instance.bigImage = collection1;
      } else {
        instance.bigImage = null;
      }
    } else if ("cost".equals(fieldName)) {
      // cost and id fall back to 0 when the value cannot be read as a number.
      instance.cost = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("requires_address".equals(fieldName)) {
      instance.requiresAddress = jsonParser.getValueAsBoolean();
    } else if ("small_image".equals(fieldName)) {
      // Same handling as big_image: only an object yields a map, and anything else sets smallImage
      // to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> collection1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String mapKey1 = jsonParser.getText();
          String mapValue1;
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue1 = null;
          } else {
            mapValue1 = jsonParser.getValueAsString(null);
          }
          collection1.put(mapKey1, mapValue1);
        }
        instance.smallImage = collection1;
      } else {
        instance.smallImage = null;
      }
    } else if ("subtitle".equals(fieldName)) {
      instance.subtitle = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoyaltyOverview.Reward object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.Map<String, String> lsbigImage = object.bigImage;
    if (lsbigImage != null) {
      jsonGenerator.writeFieldName("big_image");
      jsonGenerator.writeStartObject();
      // Entries are written in HashMap iteration order, which need not match the order the keys
      // were read in.
      for (java.util.Map.Entry<String, String> entry : lsbigImage.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        // Null values are written as JSON null, so the key survives a round trip through
        // parseField.
        if (entry.getValue() != null) {
          jsonGenerator.writeString(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    // cost, id and requires_address are primitives and are written even at 0 or false.
    jsonGenerator.writeNumberField("cost", object.cost);
    String lsdescription = object.description;
    if (lsdescription != null) {
      jsonGenerator.writeStringField("description", lsdescription);
    }

    jsonGenerator.writeNumberField("id", object.id);
    String lsname = object.name;
    if (lsname != null) {
      jsonGenerator.writeStringField("name", lsname);
    }

    jsonGenerator.writeBooleanField("requires_address", object.requiresAddress);
    java.util.Map<String, String> lssmallImage = object.smallImage;
    if (lssmallImage != null) {
      jsonGenerator.writeFieldName("small_image");
      jsonGenerator.writeStartObject();
      for (java.util.Map.Entry<String, String> entry : lssmallImage.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey().toString());
        if (entry.getValue() != null) {
          jsonGenerator.writeString(entry.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }

    // A null subtitle omits the key; parsing that output leaves subtitle at its default of null.
    String lssubtitle = object.subtitle;
    if (lssubtitle != null) {
      jsonGenerator.writeStringField("subtitle", lssubtitle);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
