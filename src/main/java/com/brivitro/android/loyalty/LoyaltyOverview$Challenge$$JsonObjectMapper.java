/*
 * Reads and writes one weekly challenge object. parse drives the field loop, and parseField maps
 * each known key onto a LoyaltyOverview.Challenge, passing the logo object to the shared Image
 * mapper. serialize writes the logo and the name only when non-null, but always writes completed
 * and week.
 */
package com.brivitro.android.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.sybelix.entity.Image;

import java.io.IOException;

public final class LoyaltyOverview$Challenge$$JsonObjectMapper extends JsonMapper<LoyaltyOverview.Challenge> {
  /**
   * Image mapper resolved once per class load and reused for every challenge's logo.
   */
  private static final JsonMapper<Image> COM_BRIVITRO_ANDROID_ENTITY_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  @Override
  public LoyaltyOverview.Challenge parse(JsonParser jsonParser) throws IOException {
    LoyaltyOverview.Challenge instance = new LoyaltyOverview.Challenge();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and yields null. The overview mapper adds that null to its
    // challenge list as is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested value left unread, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LoyaltyOverview.Challenge instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("company_logo".equals(fieldName)) {
      // The Image mapper starts at the current value token and returns null when that token is not
      // an object, so companyLogo then becomes null.
      instance.companyLogo = COM_BRIVITRO_ANDROID_ENTITY_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("company_name".equals(fieldName)) {
      // The null default gives null, not an empty string, when the value is JSON null, an object
      // or an array.
      instance.companyName = jsonParser.getValueAsString(null);
    } else if ("completed".equals(fieldName)) {
      // getValueAsBoolean falls back to false for values it cannot read as a boolean.
      instance.completed = jsonParser.getValueAsBoolean();
    } else if ("week".equals(fieldName)) {
      instance.week = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(LoyaltyOverview.Challenge object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null logo omits the key entirely rather than writing JSON null.
    if (object.companyLogo != null) {
      jsonGenerator.writeFieldName("company_logo");
      COM_BRIVITRO_ANDROID_ENTITY_IMAGE__JSONOBJECTMAPPER.serialize(object.companyLogo, jsonGenerator, true);
    }

    String lslocalVariablecompanyName = object.companyName;
    if (lslocalVariablecompanyName != null) {
      jsonGenerator.writeStringField("company_name", lslocalVariablecompanyName);
    }

    jsonGenerator.writeBooleanField("completed", object.completed);
    jsonGenerator.writeNumberField("week", object.week);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
