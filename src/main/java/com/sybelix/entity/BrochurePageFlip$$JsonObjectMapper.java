/*
 * Reads and writes BrochurePageFlip as JSON with a streaming parser, handing the nested brochure
 * and relatedOffers values to their own mappers. parse steps through each field and lets
 * parseField fill the two known names; serialize writes back only the fields that are not null.
 */
package com.sybelix.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.brivitro.android.entity.Brochure;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BrochurePageFlip$$JsonObjectMapper extends JsonMapper<BrochurePageFlip> {
  private static final JsonMapper<RelatedOffers> COM_SHARED_ENTITY_RELATEDOFFERS__JSONOBJECTMAPPER = LoganSquare.mapperFor(RelatedOffers.class);
  private static final JsonMapper<Brochure> COM_SHARED_ENTITY_BROCHURE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.class);

  public BrochurePageFlip parse(JsonParser jsonParser) throws IOException {
    BrochurePageFlip instance = new BrochurePageFlip();
    // When the parser has not been advanced yet, step onto the first token so the START_OBJECT
    // check sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null; skipChildren passes over an array so the stream
    // stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips anything parseField left unread, such as an object under an unknown name, so the
      // next nextToken lands on a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(BrochurePageFlip instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("brochure".equals(fieldName)) {
      instance.brochure = COM_SHARED_ENTITY_BROCHURE__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("relatedOffers".equals(fieldName)) {
      instance.relatedOffers = COM_SHARED_ENTITY_RELATEDOFFERS__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  public void serialize(BrochurePageFlip object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller embed these fields in an object it opens and closes itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBrochure() != null) {
      jsonGenerator.writeFieldName("brochure");
      COM_SHARED_ENTITY_BROCHURE__JSONOBJECTMAPPER.serialize(object.getBrochure(), jsonGenerator, true);
    }
    if (object.getRelatedOffers() != null) {
      jsonGenerator.writeFieldName("relatedOffers");
      COM_SHARED_ENTITY_RELATEDOFFERS__JSONOBJECTMAPPER.serialize(object.getRelatedOffers(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
