/*
 * Maps a CustomerIdentity to and from JSON, with one string property for each known key. parse
 * walks the fields of a JSON object and passes each name and value to parseField, which copies the
 * value into the matching field. serialize writes each non-null field back as a string property.
 * Keys that match no field are read past and dropped, and fields whose keys never appear stay
 * null.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Brochure$Layout$CustomerIdentity$$JsonObjectMapper extends JsonMapper<Brochure.Layout.CustomerIdentity> {
  @Override
  public Brochure.Layout.CustomerIdentity parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, but it is returned only when the input turns
    // out to be an object.
    Brochure.Layout.CustomerIdentity instance = new Brochure.Layout.CustomerIdentity();
    // A parser that has not read a token yet, such as a new one or one built over a tree node,
    // reports null here, so one token is read to reach the start of the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including JSON null, yields null. skipChildren steps over a
    // whole array or object so the caller's parser stays in step, and it does nothing on a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, moves onto its value and lets parseField consume it. The loop
    // stops at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array value that parseField did not read, such as one under an
      // unknown key, so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.Layout.CustomerIdentity instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every branch uses getValueAsString(null). A JSON string is kept as is, a number or boolean
    // becomes its text, and null, an object or an array leaves the field null. A repeated key
    // overwrites the earlier value.
    if ("activeObjectColor".equals(fieldName)) {
      instance.activeObjectColor = jsonParser.getValueAsString(null);
    } else if ("activeObjectTextColor".equals(fieldName)) {
      instance.activeObjectTextColor = jsonParser.getValueAsString(null);
    } else if ("brochureBackgroundColor".equals(fieldName)) {
      instance.brochureBackgroundColor = jsonParser.getValueAsString(null);
    } else if ("buttonTextColor".equals(fieldName)) {
      instance.buttonTextColor = jsonParser.getValueAsString(null);
    } else if ("clickoutButtonText".equals(fieldName)) {
      instance.clickoutButtonText = jsonParser.getValueAsString(null);
    } else if ("discountTagColor".equals(fieldName)) {
      instance.discountTagColor = jsonParser.getValueAsString(null);
    } else if ("discountTextColor".equals(fieldName)) {
      instance.discountTextColor = jsonParser.getValueAsString(null);
    } else if ("finalPriceColor".equals(fieldName)) {
      instance.finalPriceColor = jsonParser.getValueAsString(null);
    } else if ("iconsAndButtonsColor".equals(fieldName)) {
      instance.iconsAndButtonsColor = jsonParser.getValueAsString(null);
    } else if ("inactiveObjectColor".equals(fieldName)) {
      instance.inactiveObjectColor = jsonParser.getValueAsString(null);
    } else if ("inactiveObjectTextColor".equals(fieldName)) {
      instance.inactiveObjectTextColor = jsonParser.getValueAsString(null);
    } else if ("originalPriceColor".equals(fieldName)) {
      instance.originalPriceColor = jsonParser.getValueAsString(null);
    } else if ("pageSeparatorColor".equals(fieldName)) {
      instance.pageSeparatorColor = jsonParser.getValueAsString(null);
    } else if ("pageSeparatorTextColor".equals(fieldName)) {
      instance.pageSeparatorTextColor = jsonParser.getValueAsString(null);
    } else if ("productDescriptionColor".equals(fieldName)) {
      instance.productDescriptionColor = jsonParser.getValueAsString(null);
    } else if ("productTitleColor".equals(fieldName)) {
      instance.productTitleColor = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Brochure.Layout.CustomerIdentity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the fields go into an object the caller has already opened, so
    // the braces are written only when the flag is true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null. parse leaves absent keys null, so
    // such a field comes back null either way.
    if (object.activeObjectColor != null) {
      jsonGenerator.writeStringField("activeObjectColor", object.activeObjectColor);
    }
    if (object.activeObjectTextColor != null) {
      jsonGenerator.writeStringField("activeObjectTextColor", object.activeObjectTextColor);
    }
    if (object.brochureBackgroundColor != null) {
      jsonGenerator.writeStringField("brochureBackgroundColor", object.brochureBackgroundColor);
    }
    if (object.buttonTextColor != null) {
      jsonGenerator.writeStringField("buttonTextColor", object.buttonTextColor);
    }
    if (object.clickoutButtonText != null) {
      jsonGenerator.writeStringField("clickoutButtonText", object.clickoutButtonText);
    }
    if (object.discountTagColor != null) {
      jsonGenerator.writeStringField("discountTagColor", object.discountTagColor);
    }
    if (object.discountTextColor != null) {
      jsonGenerator.writeStringField("discountTextColor", object.discountTextColor);
    }
    if (object.finalPriceColor != null) {
      jsonGenerator.writeStringField("finalPriceColor", object.finalPriceColor);
    }
    if (object.iconsAndButtonsColor != null) {
      jsonGenerator.writeStringField("iconsAndButtonsColor", object.iconsAndButtonsColor);
    }
    if (object.inactiveObjectColor != null) {
      jsonGenerator.writeStringField("inactiveObjectColor", object.inactiveObjectColor);
    }
    if (object.inactiveObjectTextColor != null) {
      jsonGenerator.writeStringField("inactiveObjectTextColor", object.inactiveObjectTextColor);
    }
    if (object.originalPriceColor != null) {
      jsonGenerator.writeStringField("originalPriceColor", object.originalPriceColor);
    }
    if (object.pageSeparatorColor != null) {
      jsonGenerator.writeStringField("pageSeparatorColor", object.pageSeparatorColor);
    }
    if (object.pageSeparatorTextColor != null) {
      jsonGenerator.writeStringField("pageSeparatorTextColor", object.pageSeparatorTextColor);
    }
    if (object.productDescriptionColor != null) {
      jsonGenerator.writeStringField("productDescriptionColor", object.productDescriptionColor);
    }
    if (object.productTitleColor != null) {
      jsonGenerator.writeStringField("productTitleColor", object.productTitleColor);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
