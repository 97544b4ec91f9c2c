/*
 * Maps a Notification to and from JSON for LoganSquare: parse opens one object and feeds each
 * field to parseField, which sets the id and four strings, and serialize writes those same fields
 * back.
 */
package com.brivitro.android.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Only id, term, title, text and url come from JSON; the read, seen and hidden flags are kept on the device.
 */
public final class Notification$$JsonObjectMapper extends JsonMapper<Notification> {
  @Override
  public Notification parse(JsonParser jsonParser) throws IOException {
    // Created before the token check; Notification declares no constructor, so its flags start as
    // false on every parsed instance.
    Notification instance = new Notification();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value is skipped and yields null instead of a
    // notification.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over any nested value left unread, such as an unknown object field; for scalars it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Notification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong also converts numeric strings, and gives 0 for a value it cannot read as a
      // number.
      instance.id = jsonParser.getValueAsLong();
    } else if ("term".equals(fieldName)) {
      instance.term = jsonParser.getValueAsString(null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString(null);
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Notification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is always written; each null string is left out.
    jsonGenerator.writeNumberField("id", object.id);
    if (object.term != null) {
      jsonGenerator.writeStringField("term", object.term);
    }
    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
