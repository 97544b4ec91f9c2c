/*
 * Reads and writes this module as a JSON object holding a products array of Product objects, each
 * parsed and written by the shared Product mapper. parse requires an object and sends every key to
 * parseField, which ignores all keys but one; serialize writes products only when the list exists.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the "product_4_1" module. Only the "products" key is read.
 */
public final class Brochure$Layout$Page$FourProductsModule$$JsonObjectMapper extends JsonMapper<Brochure.Layout.Page.FourProductsModule> {
  /**
   * Fetched from LoganSquare once, at class load, and shared by parse and serialize.
   */
  private static final JsonMapper<Brochure.Layout.Page.Module.Product> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE_MODULE_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.Layout.Page.Module.Product.class);

  @Override
  public Brochure.Layout.Page.FourProductsModule parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout.Page.FourProductsModule instance = new Brochure.Layout.Page.FourProductsModule();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including a JSON null, is skipped, and the method returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advances onto the value so parseField sees the value token rather than the key.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over any nested object or array that parseField did not consume, so the loop stays
      // aligned on keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.Layout.Page.FourProductsModule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // Only a JSON array builds the list; any other token sets products to null. Each element's
      // result from the Product mapper is added in order, null included.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Brochure.Layout.Page.Module.Product> collection1 = new ArrayList<Brochure.Layout.Page.Module.Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Brochure.Layout.Page.Module.Product value1 = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE_MODULE_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.products = collection1;
      } else {
        instance.products = null;
      }
    }
  }

  @Override
  public void serialize(Brochure.Layout.Page.FourProductsModule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Brochure.Layout.Page.Module.Product> list1 = object.products;
    if (list1 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Brochure.Layout.Page.Module.Product element1 : list1) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE_MODULE_PRODUCT__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
