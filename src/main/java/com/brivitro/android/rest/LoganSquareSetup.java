/*
 * Sets up JSON handling with LoganSquare. run() registers process-wide type converters for Date,
 * Offer and CharSequence. The nested Retrofit factory turns response bodies into objects. It
 * accepts a plain class when LoganSquare has a type converter for it. It also accepts a List<T> or
 * Map<String, T> whose T passes LoganSquare's own check or, recursively, this same rule. For lists
 * and maps the response converter walks the Jackson token stream itself and hands each element to
 * a generated mapper or a type converter. OfferConverter reads and writes a leading "resource"
 * field that chooses between the Brochure and Product mappers.
 */
package com.brivitro.android.rest;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.NoSuchTypeConverterException;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.brivitro.android.entity.Brochure;
import com.brivitro.android.entity.Brochure$$JsonObjectMapper;
import com.brivitro.android.entity.Offer;
import com.brivitro.android.entity.Product;
import com.brivitro.android.entity.Product$$JsonObjectMapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class LoganSquareSetup {
    private LoganSquareSetup() { }

    /**
     * Stores the converters in LoganSquare's static registry, so one call serves the whole
     * process. It must run before any of these three types is parsed or serialized.
     */
    public static void run() {
        LoganSquare.registerTypeConverter(Date.class, new DateConverter());
        LoganSquare.registerTypeConverter(Offer.class, new OfferConverter());
        LoganSquare.registerTypeConverter(CharSequence.class, new CharSequenceConverter());
    }

    /**
     * Converter factory for LoganSquare JSON parsing.
     */
    public static class LoganSquareTypeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory declines the type, so the next
            // converter factory is tried.
            if (isSupported(type)) {
                return new ResponseBodyConverter(type);
            }

            return null;
        }

        private static boolean isSupported(Type type) {
            if (type instanceof Class) {
                try {
                    // typeConverterFor throws for an unknown class instead of returning null, so
                    // the catch is what turns that case into false.
                    return LoganSquare.typeConverterFor((Class) type) != null;
                } catch (NoSuchTypeConverterException e) {
                    return false;
                }
            }

            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                Type[] typeArguments = pt.getActualTypeArguments();
                // The first type argument is read before the raw type is checked. For List<Date>
                // it is Date. For Map<String, Offer> it is switched to Offer below. A map keyed by
                // Integer falls into the second branch and is rejected because its key is not
                // String.
                Type elementType = typeArguments[0];

                if (pt.getRawType() == Map.class && elementType == String.class) {
                    // This is a map of <String, T>
                    elementType = typeArguments[1];
                } else if (pt.getRawType() != List.class) {
                    // Neither map nor list - no match
                    return false;
                }

                // check the element type recursively
                return ConverterUtils.isSupported(elementType) || isSupported(elementType);
            }

            return false;
        }

        /**
         * Converts ResponseBody stream input to the target type.
         */
        private static class ResponseBodyConverter implements Converter<ResponseBody, Object> {
            private final Type type;

            public ResponseBodyConverter(Type type) {
                this.type = type;
            }

            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The parser starts before the first token. A plain class gets the fresh parser,
                // so its converter must step onto the first token itself, as CharSequenceConverter
                // and OfferConverter do when the current token is null.
                JsonParser is = LoganSquare.JSON_FACTORY.createParser(value.byteStream());

                if (type instanceof Class) {
                    Class cls = (Class) type;
                    return LoganSquare.typeConverterFor(cls).parse(is);
                }

                if (type instanceof ParameterizedType) {
                    return onParameterizedType(is);
                }

                // Other Type kinds, such as wildcard or generic array types, give null;
                // isSupported rejects them before a converter is built.
                return null;
            }

            private Object onParameterizedType(JsonParser is) throws IOException {

                ParameterizedType pt = (ParameterizedType) type;
                Type[] typeArguments = pt.getActualTypeArguments();
                Type elementType = typeArguments[0];

                if (pt.getRawType() == Map.class && elementType == String.class) {
                    // This is a map of <String, T>
                    return onString(is, typeArguments);
                } else if (pt.getRawType() == List.class) {
                    // This is a list of <T>
                    return onList(is, elementType);
                }

                return null;
            }

            /**
             * Reads one JSON object into a HashMap keyed by field name, and returns null when the
             * body does not open with an object. A repeated key keeps the last value put, so
             * {"a":1,"a":2} maps a to 2.
             */
            private Map onString(JsonParser is, Type[] typeArguments) throws IOException {
                String key;
                TypeConverter<?> typeConverter = null;
                JsonMapper mapper = null;

                if (is.nextToken() != JsonToken.START_OBJECT) {
                    return null;
                }

                // A generated mapper is preferred; a class with neither a mapper nor a converter
                // makes typeConverterFor throw.
                if (LoganSquare.supports((Class) typeArguments[1])) {
                    mapper = LoganSquare.mapperFor((Class) typeArguments[1]);
                } else {
                    typeConverter = LoganSquare.typeConverterFor((Class) typeArguments[1]);
                }

                Map result = new HashMap();

                while (is.nextToken() != JsonToken.END_OBJECT) {
                    // The loop stands on the field name; its value follows.
                    key = is.getCurrentName();
                    is.nextToken();
                    if (mapper != null) {
                        result.put(key, mapper.parse(is));
                    } else if (typeConverter != null) {
                        result.put(key, typeConverter.parse(is));
                    }
                }

                return result;
            }

            /**
             * Reads a JSON array into an ArrayList, and returns null when the next token is not an
             * array start. With List<List<X>>, each inner array recurses with X, so [[1,2],[3]]
             * becomes two lists of sizes 2 and 1.
             */
            private List onList(JsonParser is, Type type) throws IOException {
                TypeConverter<?> typeConverter = null;
                JsonMapper mapper = null;
                boolean listOfLists = type instanceof ParameterizedType;

                // An inner list already stands on its opening bracket.
                if (is.getCurrentToken() != JsonToken.START_ARRAY && is.nextToken() != JsonToken.START_ARRAY) {
                    return null;
                }

                // A generated mapper takes precedence; with neither, typeConverterFor throws. The
                // elements of a list of lists are read by this method again.
                if (listOfLists) {
                    type = ((ParameterizedType) type).getActualTypeArguments()[0];
                } else if (LoganSquare.supports((Class) type)) {
                    mapper = LoganSquare.mapperFor((Class) type);
                } else {
                    typeConverter = LoganSquare.typeConverterFor((Class) type);
                }

                List result = new ArrayList();

                // Each step moves onto the first token of the next element. The mapper, the
                // converter or the recursive call reads that element through its last token, so
                // the following nextToken lands on the next element or on END_ARRAY.
                while (is.nextToken() != JsonToken.END_ARRAY) {
                    if (mapper != null) {
                        result.add(mapper.parse(is));
                    } else if (typeConverter != null) {
                        result.add(typeConverter.parse(is));
                    } else if (listOfLists) {
                        result.add(onList(is, type));
                    }
                }

                return result;
            }
        }
    }

    /**
     * Custom converter for {@link CharSequence} instances.
     */
    private static class CharSequenceConverter implements TypeConverter<CharSequence> {
        @Override
        public CharSequence parse(JsonParser jsonParser) throws IOException {
            // Reads the value the parser stands on, moving onto it first only on a fresh parser,
            // and returns its text, or null when it is not a string.
            if (jsonParser.getCurrentToken() == null) {
                jsonParser.nextToken();
            }

            // A number, boolean or null token yields null instead of its text; for example, 42
            // gives null.
            return jsonParser.getCurrentToken() == JsonToken.VALUE_STRING ? jsonParser.getText() : null;
        }

        @Override
        public void serialize(CharSequence object, String fieldName, boolean writeFieldName, JsonGenerator jsonGenerator) throws IOException {
            if (writeFieldName) {
                jsonGenerator.writeFieldName(fieldName);
            }

            // Writes the text of any CharSequence, for example a StringBuilder, as a JSON string.
            jsonGenerator.writeString(object.toString());
        }
    }

    /**
     * Custom date converter for {@linkplain Date} instances.
     */
    private static class DateConverter implements TypeConverter<Date> {
        /**
         * One instance is shared by every parse and write this converter performs.
         */
        private static final DateTransform DATE_TRANSFORM = new DateTransform();

        @Override
        public Date parse(JsonParser jsonParser) throws IOException {
            // Reads the current token's text without advancing, so the caller must already stand
            // on the value.
            return DATE_TRANSFORM.read(jsonParser.getText());
        }

        @Override
        public void serialize(Date object, String fieldName, boolean writeFieldName, JsonGenerator jsonGenerator) throws IOException {
            if (writeFieldName) {
                jsonGenerator.writeFieldName(fieldName);
            }

            jsonGenerator.writeString(DATE_TRANSFORM.write(object));
        }
    }

    private static class OfferConverter implements TypeConverter<Offer> {

        @Override
        public Offer parse(JsonParser jsonParser) throws IOException {
            // offer stays null, and null is returned, unless the object's first field is
            // "resource" with the value "brochure" or "product".
            Offer offer = null;
            JsonMapper mapper = null;

            if (jsonParser.getCurrentToken() == null) {
                jsonParser.nextToken();
            }

            if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
                jsonParser.skipChildren();
                return null;
            }

            // Only the first field is inspected. For {"resource":"product","title":"x"}, Product
            // is chosen; the loop then steps to title, moves onto "x", passes it to parseField,
            // and stops at END_OBJECT.
            if(jsonParser.nextFieldName().equals("resource")) {
                String resource = jsonParser.nextTextValue();
                if (resource.equals("brochure")) {
                    offer = new Brochure();
                    mapper = new Brochure$$JsonObjectMapper();
                } else if (resource.equals("product")) {
                    offer = new Product();
                    mapper = new Product$$JsonObjectMapper();
                }
            }

            // When no type was chosen, each field name is passed over, and on the next step the
            // value token is met directly, with skipChildren jumping past an object or array
            // value.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                if (offer != null) {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    mapper.parseField(offer, fieldName, jsonParser);
                }
                // A nested value is read past whole, also when no type was picked.
                jsonParser.skipChildren();
            }

            return offer;
        }

        @Override
        public void serialize(Offer object, String fieldName, boolean writeFieldName, JsonGenerator jsonGenerator) throws IOException {
            // A class without a generated mapper writes nothing at all, not even the field name.
            if (!LoganSquare.supports(object.getClass())) {
                return;
            }

            //noinspection unchecked
            JsonMapper mapper = LoganSquare.mapperFor(object.getClass());

            if (writeFieldName) {
                jsonGenerator.writeFieldName(fieldName);
            }

            // Passing false to mapper.serialize leaves the braces to this method, so the
            // "resource" discriminator sits inside the same object as the mapped fields. Any Offer
            // that is not a Brochure is labelled product.
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("resource");
            if (object instanceof Brochure) {
                jsonGenerator.writeString("brochure");
            } else {
                jsonGenerator.writeString("product");
            }

            mapper.serialize(object, jsonGenerator, false);
            jsonGenerator.writeEndObject();
        }
    }
}
