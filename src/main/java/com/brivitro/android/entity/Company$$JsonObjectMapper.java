/*
 * Maps a Company to and from JSON for LoganSquare: parse reads one object and routes each field to
 * parseField, which fills id, title and has_offers and hands the logo object to the shared Image
 * mapper. serialize writes the same fields, nesting the logo as a full object.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.sybelix.entity.Image;

import java.io.IOException;

public final class Company$$JsonObjectMapper extends JsonMapper<Company> {
  /**
   * Looked up once when the class loads and reused by both parse and serialize.
   */
  private static final JsonMapper<Image> COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  @Override
  public Company parse(JsonParser jsonParser) throws IOException {
    Company instance = new Company();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Loops until the object's closing brace; after each field, skipChildren passes over any
    // nested value parseField did not read, and does nothing for scalars or for a logo the Image
    // mapper has already consumed.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Company instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("has_offers".equals(fieldName)) {
      instance.has_offers = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(Company object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id and has_offers are primitives and are always written, while a null title or logo is left
    // out, so parsing the output leaves those null again.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.logo != null) {
      jsonGenerator.writeFieldName("logo");
      COM_SYBELIX_ENTITY_IMAGE__JSONOBJECTMAPPER.serialize(object.logo, jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("has_offers", object.has_offers);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
