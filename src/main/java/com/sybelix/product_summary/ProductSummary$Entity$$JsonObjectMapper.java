/*
 * parse steps through the object's members and passes each value to parseField, which fills the
 * matching package-private field and skips unknown names. serialize reads the fields back through
 * the getters. When writing, a null list or null title produces no member at all.
 */
package com.sybelix.product_summary;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes ProductSummary.Entity as a JSON object with optional "title" and
 * "industry_ids" members.
 */
public final class ProductSummary$Entity$$JsonObjectMapper extends JsonMapper<ProductSummary.Entity> {
  public ProductSummary.Entity parse(JsonParser jsonParser) throws IOException {
    ProductSummary.Entity instance = new ProductSummary.Entity();
    // A parser that has not been advanced yet is moved onto its first token. A parser already
    // standing on an object, as when this entity is nested, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null, is skipped and gives null instead of an empty
    // Entity.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps past a nested value that parseField did not consume, so the loop stays on member
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(ProductSummary.Entity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("industry_ids".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Long> collection1 = new ArrayList<Long>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null entries are kept as null on read, so [3, null, 5] gives three entries.
          collection1.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong()));
        }
        instance.industryIds = collection1;
      } else {
        // A value that is not an array, such as JSON null, leaves industryIds null, not empty.
        instance.industryIds = null;
      }
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  public void serialize(ProductSummary.Entity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    final List<Long> lslocalindustry_ids = object.getIndustryIds();
    if (lslocalindustry_ids != null) {
      jsonGenerator.writeFieldName("industry_ids");
      jsonGenerator.writeStartArray();
      for (Long element1 : lslocalindustry_ids) {
        // Null entries are dropped on write, so the three entries read from [3, null, 5] are
        // written back as [3, 5].
        if (element1 != null) {
          jsonGenerator.writeNumber(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
