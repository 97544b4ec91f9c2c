/*
 * Reads and writes RelatedOffers as a JSON object whose "list" member is an array of offers. Both
 * directions hand every element to one shared Offer converter. parse steps through the members and
 * passes each to parseField, which acts only on "list". serialize writes the list back the same
 * way, element by element.
 */
package com.sybelix.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.brivitro.android.entity.Offer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each offer is read by the type converter registered for Offer (see LoganSquareSetup).
 */
public final class RelatedOffers$$JsonObjectMapper extends JsonMapper<RelatedOffers> {
  private static TypeConverter<Offer> Offer_type_converter;

  /**
   * Looked up on first use, not at class load, so a converter registered with LoganSquare before
   * the first parse or serialize is found; later calls reuse the stored one.
   */
  private static final TypeConverter<Offer> getOffer_type_converter() {
    if (Offer_type_converter == null) {
      Offer_type_converter = LoganSquare.typeConverterFor(Offer.class);
    }
    return Offer_type_converter;
  }

  @Override
  public RelatedOffers parse(JsonParser jsonParser) throws IOException {
    RelatedOffers instance = new RelatedOffers();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RelatedOffers instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Offer> collection1 = new ArrayList<Offer>();
        // Each token after START_ARRAY starts one element. The converter must consume that element
        // whole, so that the next token is the next element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Offer value1 = getOffer_type_converter().parse(jsonParser);
          collection1.add(value1);
        }
        instance.list = collection1;
      } else {
        // A value that is not an array, such as JSON null, gives a null list rather than an empty
        // one.
        instance.list = null;
      }
    }
  }

  @Override
  public void serialize(RelatedOffers object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Offer> list1 = object.list;
    // A null list writes no "list" member at all; an empty list writes [].
    if (list1 != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (Offer element1 : list1) {
        // Null entries are dropped, so a list of a, null and b is written as a two-element array.
        if (element1 != null) {
          // With no field name and false, the converter writes just the value, which is what an
          // array element needs.
          getOffer_type_converter().serialize(element1, null, false, jsonGenerator);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
