/*
 * Maps one layout page to and from JSON: its module list is handled entirely by a single
 * Module.Converter instance, and the page title travels under the key pageMetaphor. Any other key
 * is ignored when parsing.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Modules are read by Module.Converter, which picks each module's class from its "name".
 */
public final class Brochure$Layout$Page$$JsonObjectMapper extends JsonMapper<Brochure.Layout.Page> {
  private static final Brochure.Layout.Page.Module.Converter BROCHURE_LAYOUT_PAGE_MODULE_CONVERTER__TYPECONVERTER = new Brochure.Layout.Page.Module.Converter();

  @Override
  public Brochure.Layout.Page parse(JsonParser jsonParser) throws IOException {
    Brochure.Layout.Page instance = new Brochure.Layout.Page();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any value that is not an object, after skipping that value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, which keeps the parser on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.Layout.Page instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("modules".equals(fieldName)) {
      instance.modules = BROCHURE_LAYOUT_PAGE_MODULE_CONVERTER__TYPECONVERTER.parse(jsonParser);
    } else if ("pageMetaphor".equals(fieldName)) {
      // pageMetaphor is read into title, and serialize writes title back under pageMetaphor.
      instance.title = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Brochure.Layout.Page object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // modules goes to the converter with no null check, and with true, so the converter writes the
    // modules key itself.
    BROCHURE_LAYOUT_PAGE_MODULE_CONVERTER__TYPECONVERTER.serialize(object.modules, "modules", true, jsonGenerator);
    if (object.title != null) {
      jsonGenerator.writeStringField("pageMetaphor", object.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
