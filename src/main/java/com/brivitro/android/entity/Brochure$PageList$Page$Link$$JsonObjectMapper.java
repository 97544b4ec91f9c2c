/*
 * Reads and writes the JSON form of a brochure page link with LoganSquare on a Jackson parser or
 * generator. parse walks one object and hands each value to parseField, which fills url and the
 * four float coordinates, and serialize writes them back. Unknown fields are read past, and a
 * value that is not an object yields null.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Brochure$PageList$Page$Link$$JsonObjectMapper extends JsonMapper<Brochure.PageList.Page.Link> {
  @Override
  public Brochure.PageList.Page.Link parse(JsonParser jsonParser) throws IOException {
    Brochure.PageList.Page.Link instance = new Brochure.PageList.Page.Link();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on the
    // value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value; the skipChildren call after parseField then
      // passes over any object or array left unread, such as an unknown nested field, and does
      // nothing for scalars.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Brochure.PageList.Page.Link instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    } else if ("left".equals(fieldName)) {
      instance.left = (float) jsonParser.getValueAsDouble();
    } else if ("top".equals(fieldName)) {
      instance.top = (float) jsonParser.getValueAsDouble();
    } else if ("width".equals(fieldName)) {
      instance.width = (float) jsonParser.getValueAsDouble();
    } else if ("height".equals(fieldName)) {
      instance.height = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(Brochure.PageList.Page.Link object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    // The four coordinates are primitives and are always written, 0.0 when never set; only a null
    // url is left out.
    jsonGenerator.writeNumberField("left", object.left);
    jsonGenerator.writeNumberField("top", object.top);
    jsonGenerator.writeNumberField("width", object.width);
    jsonGenerator.writeNumberField("height", object.height);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
