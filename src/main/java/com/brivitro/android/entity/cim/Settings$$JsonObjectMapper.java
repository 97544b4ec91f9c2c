/*
 * Maps the remote settings JSON to and from a Settings object, field by field, with the streaming
 * Jackson parser and generator. parse checks that the top level is an object and walks its keys.
 * For each key it calls parseField, which sets the matching public field, and then skips any
 * nested value that was left unread. serialize writes the fields back in its own fixed order.
 * Lists, maps and strings that are null are left out, while booleans and the int are always
 * written. The two methods are not exact inverses: a null element inside a list survives parsing
 * but is dropped on output.
 */
package com.brivitro.android.entity.cim;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Settings$$JsonObjectMapper extends JsonMapper<Settings> {

  @Override
  public Settings parse(JsonParser jsonParser) throws IOException {
    // The instance is created before any token is read, so every key absent from the JSON keeps
    // its initializer from Settings. For example, MISSED_BROCHURES_SUBMISSION_HOUR stays 17 and
    // both SUBSCRIBED_ flags stay true.
    com.brivitro.android.entity.cim.Settings instance = new com.brivitro.android.entity.cim.Settings();
    // A parser that has not been advanced has no current token yet, so it is moved once to reach
    // the opening token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top level other than an object, such as an array, a scalar or null, yields null.
    // skipChildren consumes a whole array so the parser ends past it, and it does nothing for a
    // scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the single nextToken moves onto that field's
    // value before parseField runs.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This acts only if the parser still sits on START_OBJECT or START_ARRAY. That happens for
      // an unknown key with a container value, or for a list field given an object. It then jumps
      // the whole nested value so the next pass lands on a field name. Branches that walk an array
      // end on END_ARRAY, where this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Settings instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DFP_BROCHURE_BANNER_COMPANIES".equals(fieldName)) {
      // Any non-array value, JSON null included, replaces the empty default with null, and
      // serialize then omits the key. An empty array gives an empty ArrayList instead.
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.DFP_BROCHURE_BANNER_COMPANIES = null;
        return;
      }
      ArrayList<Long> collection1 = new ArrayList<Long>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        Long item1;
 				// Null elements are kept as null entries, so [5,null,7] gives three elements.
 				// serialize drops the null and writes [5,7].
 				if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
					item1 = null;
				} else {
					// Jackson's getValueAsLong parses numeric text and returns 0 for values it
					// cannot convert. A non-numeric element therefore becomes 0 rather than
					// failing the parse.
					item1 = jsonParser.getValueAsLong();
				}
        collection1.add(item1);
      }
      instance.DFP_BROCHURE_BANNER_COMPANIES = collection1;
    } else if ("HAS_BROCHURE_AUTOPLAY".equals(fieldName)) {
      // getValueAsBoolean returns false for JSON null or values it cannot convert, so such a value
      // overwrites the default. The same holds for every flag below.
      instance.HAS_BROCHURE_AUTOPLAY = jsonParser.getValueAsBoolean();
    } else if ("HAS_DFP_BANNERSLOTS".equals(fieldName)) {
      instance.HAS_DFP_BANNERSLOTS = jsonParser.getValueAsBoolean();
    } else if ("HAS_DFP_BROCHURE_BANNER".equals(fieldName)) {
      instance.HAS_DFP_BROCHURE_BANNER = jsonParser.getValueAsBoolean();
    } else if ("HAS_RATING_REMINDER_WORDING".equals(fieldName)) {
      instance.HAS_RATING_REMINDER_WORDING = jsonParser.getValueAsBoolean();
    } else if ("HAS_TILEOUT_BUTTON".equals(fieldName)) {
      instance.HAS_TILEOUT_BUTTON = jsonParser.getValueAsBoolean();
    } else if ("HIDDEN_COMPANIES".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.HIDDEN_COMPANIES = null;
        return;
      }
      ArrayList<Long> collection1 = new ArrayList<Long>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        Long item1;
 				if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
					item1 = null;
				} else {
					item1 = jsonParser.getValueAsLong();
				}
        collection1.add(item1);
      }
      instance.HIDDEN_COMPANIES = collection1;
    } else if ("MISSED_BROCHURES_SUBMISSION_HOUR".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null or non-numeric text, replacing the default 17 rather
      // than keeping it.
      instance.MISSED_BROCHURES_SUBMISSION_HOUR = jsonParser.getValueAsInt();
    } else if ("NOTIFICATIONS_URL".equals(fieldName)) {
      // getValueAsString(null) yields null for JSON null and for container values.
      instance.NOTIFICATIONS_URL = jsonParser.getValueAsString(null);
    } else if ("OFFER_COLLECTION_ENABLED".equals(fieldName)) {
      instance.OFFER_COLLECTION_ENABLED = jsonParser.getValueAsBoolean();
    } else if ("OFFER_COLLECTION_HAS_NAVBAR".equals(fieldName)) {
      instance.OFFER_COLLECTION_HAS_NAVBAR = jsonParser.getValueAsBoolean();
    } else if ("SUBSCRIBED_TO_MANUAL_NOTIFICATIONS".equals(fieldName)) {
      // Unlike most flags, this one defaults to true. A JSON null here turns it off, because
      // getValueAsBoolean yields false.
      instance.SUBSCRIBED_TO_MANUAL_NOTIFICATIONS = jsonParser.getValueAsBoolean();
    } else if ("SUBSCRIBED_TO_STORE_NOTIFICATIONS".equals(fieldName)) {
      instance.SUBSCRIBED_TO_STORE_NOTIFICATIONS = jsonParser.getValueAsBoolean();
    } else if ("NEW_STARTSCREEN_TYPE".equals(fieldName)) {
      instance.NEW_STARTSCREEN_TYPE = jsonParser.getValueAsString(null);
    } else if ("NEXT_BROCHURE_TYPE".equals(fieldName)) {
      instance.NEXT_BROCHURE_TYPE = jsonParser.getValueAsString(null);
    } else if ("HAS_DAILY_AUTO_PUSH_LIMIT".equals(fieldName)) {
      instance.HAS_DAILY_AUTO_PUSH_LIMIT = jsonParser.getValueAsBoolean();
    } else if ("HAS_PRODUCT_STACK_VIEW".equals(fieldName)) {
      instance.HAS_PRODUCT_STACK_VIEW = jsonParser.getValueAsBoolean();
    } else if ("ANIMATED_BROCHURE".equals(fieldName)) {
      instance.ANIMATED_BROCHURE = jsonParser.getValueAsBoolean();
    } else if ("HAS_TAGGED_BROCHURES".equals(fieldName)) {
      instance.HAS_TAGGED_BROCHURES = jsonParser.getValueAsBoolean();
    } else if ("HAS_FAVORITE_STORE_AND_BOOKMARK".equals(fieldName)) {
      instance.HAS_FAVORITE_STORE_AND_BOOKMARK = jsonParser.getValueAsBoolean();
    } else if ("HAS_NEW_PRODUCT_DETAIL".equals(fieldName)) {
      instance.HAS_NEW_PRODUCT_DETAIL = jsonParser.getValueAsBoolean();
    } else if ("HAS_STARTSCREEN_HERO_BANNER".equals(fieldName)) {
      instance.HAS_STARTSCREEN_HERO_BANNER = jsonParser.getValueAsBoolean();
    } else if ("HAS_FAVORITE_TAB".equals(fieldName)) {
      instance.HAS_FAVORITE_TAB = jsonParser.getValueAsBoolean();
    } else if ("HAS_NAVBAR_BOOKMARK_ICON".equals(fieldName)) {
      instance.HAS_NAVBAR_BOOKMARK_ICON = jsonParser.getValueAsBoolean();
    } else if ("FORCE_UPDATE".equals(fieldName)) {
      instance.FORCE_UPDATE = jsonParser.getValueAsBoolean();
    } else if ("HAS_LOYALTY".equals(fieldName)) {
      instance.HAS_LOYALTY = jsonParser.getValueAsBoolean();
    } else if ("HAS_BROCHUREVIEW_ITERATION".equals(fieldName)) {
      instance.HAS_BROCHUREVIEW_ITERATION = jsonParser.getValueAsBoolean();
    } else if ("AFFILIATE_PRODUCT_CATEGORIES".equals(fieldName)) {
      // The expected shape is an object whose values are string arrays. The key is the text of
      // each FIELD_NAME token, and an array element that is JSON null is added as null. For
      // example, {"12":["a","b"],"13":null} gives "12" mapped to [a, b] and "13" mapped to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> map1 = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            ArrayList<String> collection2 = new ArrayList<String>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              String value2;
              value2 = jsonParser.getValueAsString(null);
              collection2.add(value2);
            }
            map1.put(key1, collection2);
          } else {
            // A non-array value, such as null or a string, is stored as a null entry rather than
            // an empty list.
            map1.put(key1, null);
          }
        }
        instance.AFFILIATE_PRODUCT_CATEGORIES = map1;
      } else {
        // A non-object value, JSON null included, sets the whole map to null, replacing the empty
        // default. serialize then omits the key.
        instance.AFFILIATE_PRODUCT_CATEGORIES = null;
      }
    } else if ("AFFILIATE_PRODUCT_CATEGORY_TITLES".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> map1 = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key1 = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null value is stored as a null entry. Other values go through getValueAsString,
          // so a number is kept as its text.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map1.put(key1, null);
          } else {
            map1.put(key1, jsonParser.getValueAsString(null));
          }
        }
        instance.AFFILIATE_PRODUCT_CATEGORY_TITLES = map1;
      } else {
        instance.AFFILIATE_PRODUCT_CATEGORY_TITLES = null;
      }
    } else if ("TRANSPARENT_CLICKOUT_COMPANIES".equals(fieldName)) {
      if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
        instance.TRANSPARENT_CLICKOUT_COMPANIES = null;
        return;
      }
      ArrayList<Long> collection1 = new ArrayList<Long>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        Long item1;
 				if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
					item1 = null;
				} else {
					item1 = jsonParser.getValueAsLong();
				}
        collection1.add(item1);
      }
      instance.TRANSPARENT_CLICKOUT_COMPANIES = collection1;
    }
  }

  @Override
  public void serialize(Settings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Long> collection1 = object.DFP_BROCHURE_BANNER_COMPANIES;
    // A null list leaves the key out entirely, while an empty list is written as []. Re-parsing
    // therefore gives back the empty list, not null.
    if (collection1 != null) {
      jsonGenerator.writeFieldName("DFP_BROCHURE_BANNER_COMPANIES");
      jsonGenerator.writeStartArray();
      for (Long item1 : collection1) {
        // Null elements are dropped, so a list read as [5,null,7] is written back as [5,7].
        if (item1 != null) {
        jsonGenerator.writeNumber(item1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Primitive fields are always written, even when they equal their defaults.
    jsonGenerator.writeBooleanField("HAS_BROCHURE_AUTOPLAY", object.HAS_BROCHURE_AUTOPLAY);
    jsonGenerator.writeBooleanField("HAS_DFP_BANNERSLOTS", object.HAS_DFP_BANNERSLOTS);
    jsonGenerator.writeBooleanField("HAS_DFP_BROCHURE_BANNER", object.HAS_DFP_BROCHURE_BANNER);
    jsonGenerator.writeBooleanField("HAS_RATING_REMINDER_WORDING", object.HAS_RATING_REMINDER_WORDING);
    jsonGenerator.writeBooleanField("HAS_TILEOUT_BUTTON", object.HAS_TILEOUT_BUTTON);
    List<Long> collection2 = object.HIDDEN_COMPANIES;
    if (collection2 != null) {
      jsonGenerator.writeFieldName("HIDDEN_COMPANIES");
      jsonGenerator.writeStartArray();
      for (Long item2 : collection2) {
        if (item2 != null) {
        jsonGenerator.writeNumber(item2);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("MISSED_BROCHURES_SUBMISSION_HOUR", object.MISSED_BROCHURES_SUBMISSION_HOUR);
    String value3 = object.NOTIFICATIONS_URL;
    // A null string omits the key, and on re-parse the field keeps its default of null.
    if (value3 != null) {
      jsonGenerator.writeStringField("NOTIFICATIONS_URL", value3);
    }
    jsonGenerator.writeBooleanField("OFFER_COLLECTION_ENABLED", object.OFFER_COLLECTION_ENABLED);
    jsonGenerator.writeBooleanField("OFFER_COLLECTION_HAS_NAVBAR", object.OFFER_COLLECTION_HAS_NAVBAR);
    jsonGenerator.writeBooleanField("SUBSCRIBED_TO_MANUAL_NOTIFICATIONS", object.SUBSCRIBED_TO_MANUAL_NOTIFICATIONS);
    jsonGenerator.writeBooleanField("SUBSCRIBED_TO_STORE_NOTIFICATIONS", object.SUBSCRIBED_TO_STORE_NOTIFICATIONS);
    List<Long> collection7 = object.TRANSPARENT_CLICKOUT_COMPANIES;
    if (collection7 != null) {
      jsonGenerator.writeFieldName("TRANSPARENT_CLICKOUT_COMPANIES");
      jsonGenerator.writeStartArray();
      for (Long item7 : collection7) {
        if (item7 != null) {
        jsonGenerator.writeNumber(item7);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.NEW_STARTSCREEN_TYPE != null) {
      jsonGenerator.writeStringField("NEW_STARTSCREEN_TYPE", object.NEW_STARTSCREEN_TYPE);
    }
    if (object.NEXT_BROCHURE_TYPE != null) {
      jsonGenerator.writeStringField("NEXT_BROCHURE_TYPE", object.NEXT_BROCHURE_TYPE);
    }
    jsonGenerator.writeBooleanField("HAS_DAILY_AUTO_PUSH_LIMIT", object.HAS_DAILY_AUTO_PUSH_LIMIT);
    jsonGenerator.writeBooleanField("HAS_PRODUCT_STACK_VIEW", object.HAS_PRODUCT_STACK_VIEW);
    jsonGenerator.writeBooleanField("ANIMATED_BROCHURE", object.ANIMATED_BROCHURE);
    jsonGenerator.writeBooleanField("HAS_TAGGED_BROCHURES", object.HAS_TAGGED_BROCHURES);
    jsonGenerator.writeBooleanField("HAS_FAVORITE_STORE_AND_BOOKMARK", object.HAS_FAVORITE_STORE_AND_BOOKMARK);
    jsonGenerator.writeBooleanField("HAS_NEW_PRODUCT_DETAIL", object.HAS_NEW_PRODUCT_DETAIL);
    jsonGenerator.writeBooleanField("HAS_STARTSCREEN_HERO_BANNER", object.HAS_STARTSCREEN_HERO_BANNER);
    jsonGenerator.writeBooleanField("HAS_FAVORITE_TAB", object.HAS_FAVORITE_TAB);
    jsonGenerator.writeBooleanField("HAS_NAVBAR_BOOKMARK_ICON", object.HAS_NAVBAR_BOOKMARK_ICON);
    jsonGenerator.writeBooleanField("FORCE_UPDATE", object.FORCE_UPDATE);
    jsonGenerator.writeBooleanField("HAS_LOYALTY", object.HAS_LOYALTY);
    jsonGenerator.writeBooleanField("HAS_BROCHUREVIEW_ITERATION", object.HAS_BROCHUREVIEW_ITERATION);
    final Map<String, List<String>> lslocalAFFILIATE_PRODUCT_CATEGORIES = object.AFFILIATE_PRODUCT_CATEGORIES;
    if (lslocalAFFILIATE_PRODUCT_CATEGORIES != null) {
      jsonGenerator.writeFieldName("AFFILIATE_PRODUCT_CATEGORIES");
      jsonGenerator.writeStartObject();
      // Entries come out in the map's own iteration order. For a parsed HashMap that need not
      // match the order of the input JSON.
      for (Map.Entry<String, List<String>> entry1 : lslocalAFFILIATE_PRODUCT_CATEGORIES.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeStartArray();
          for (String element2 : entry1.getValue()) {
            if (element2 != null) {
              jsonGenerator.writeString(element2);
            }
          }
          jsonGenerator.writeEndArray();
        } else {
          // A null value is written as an explicit JSON null, which parseField reads back as a
          // null entry. Unlike null list elements, these round-trip.
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    final Map<String, String> lslocalAFFILIATE_PRODUCT_CATEGORY_TITLES = object.AFFILIATE_PRODUCT_CATEGORY_TITLES;
    if (lslocalAFFILIATE_PRODUCT_CATEGORY_TITLES != null) {
      jsonGenerator.writeFieldName("AFFILIATE_PRODUCT_CATEGORY_TITLES");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry1 : lslocalAFFILIATE_PRODUCT_CATEGORY_TITLES.entrySet()) {
        jsonGenerator.writeFieldName(entry1.getKey().toString());
        if (entry1.getValue() != null) {
          jsonGenerator.writeString(entry1.getValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // The object is closed only if this call opened it, keeping the braces balanced for embedding
    // callers.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
