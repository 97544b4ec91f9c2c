/*
 * Handles JSON for a SixProductsWithHighlightModule. Its products list is read from and written to
 * a products array of product objects, and each element is delegated to the Product mapper. parse
 * drives the field loop and calls parseField for each key, while serialize can write into an
 * object its caller has already opened.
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

public final class Brochure$Layout$Page$SixProductsWithHighlightModule$$JsonObjectMapper extends JsonMapper<Brochure.Layout.Page.SixProductsWithHighlightModule> {
  /**
   * Shared by every element. LoganSquare supplies it when this class is initialised.
   */
  private static final JsonMapper<Brochure.Layout.Page.Module.Product> COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE_MODULE_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Brochure.Layout.Page.Module.Product.class);

  @Override
  public Brochure.Layout.Page.SixProductsWithHighlightModule parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout.Page.SixProductsWithHighlightModule instance = new Brochure.Layout.Page.SixProductsWithHighlightModule();
    // A parser created over a tree node starts with no current token. That is the case when the
    // module converter hands an entry to this mapper.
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
      // parseField ignores every key except products, such as the name key present in converter
      // entries. This call steps over such a value if it is an object or an array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.Layout.Page.SixProductsWithHighlightModule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // Non-array values, null included, set products to null, while an empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Brochure.Layout.Page.Module.Product> collection1 = new ArrayList<Brochure.Layout.Page.Module.Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Brochure.Layout.Page.Module.Product mapped1 = COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE_MODULE_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.products = collection1;
      } else {
        instance.products = null;
      }
    }
  }

  @Override
  public void serialize(Brochure.Layout.Page.SixProductsWithHighlightModule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Brochure.Layout.Page.Module.Product> list1 = object.getProducts();
    if (list1 != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Brochure.Layout.Page.Module.Product object1 : list1) {
        if (object1 != null) {
          COM_BRIVITRO_ANDROID_ENTITY_BROCHURE_LAYOUT_PAGE_MODULE_PRODUCT__JSONOBJECTMAPPER.serialize(object1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
