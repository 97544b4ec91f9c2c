// Stand-in for the LoganSquare Retrofit 2 converter library (not served): only the members the app calls.
package com.github.aurae.retrofit2;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes JSON bodies with LoganSquare: a mapped class T, List<T> or Map<String, T>.
 * Other types are left to the next converter factory.
 */
public final class LoganSquareConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private LoganSquareConverterFactory() { }

    public static LoganSquareConverterFactory create() {
        return new LoganSquareConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (!ConverterUtils.isSupported(type)) {
            return null;
        }

        return (Converter<ResponseBody, Object>) body -> {
            try {
                if (type instanceof Class) {
                    return LoganSquare.parse(body.byteStream(), (Class<?>) type);
                }
                ParameterizedType pt = (ParameterizedType) type;
                if (pt.getRawType() == List.class) {
                    return LoganSquare.parseList(body.byteStream(), (Class<?>) pt.getActualTypeArguments()[0]);
                }
                return LoganSquare.parseMap(body.byteStream(), (Class<?>) pt.getActualTypeArguments()[1]);
            } finally {
                body.close();
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (!ConverterUtils.isSupported(type)) {
            return null;
        }

        return (Converter<Object, RequestBody>) value -> {
            String json;
            if (type instanceof Class) {
                json = LoganSquare.mapperFor((Class<Object>) type).serialize(value);
            } else {
                ParameterizedType pt = (ParameterizedType) type;
                if (pt.getRawType() == List.class) {
                    json = LoganSquare.serialize((List<Object>) value, (Class<Object>) pt.getActualTypeArguments()[0]);
                } else {
                    json = LoganSquare.serialize((Map<String, Object>) value, (Class<Object>) pt.getActualTypeArguments()[1]);
                }
            }
            return RequestBody.create(MEDIA_TYPE, json);
        };
    }
}
