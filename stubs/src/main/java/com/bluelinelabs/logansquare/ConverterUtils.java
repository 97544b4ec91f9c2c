// Stand-in for the LoganSquare Retrofit 2 converter library (not served): only the members the app calls.
package com.bluelinelabs.logansquare;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class ConverterUtils {
    private ConverterUtils() { }

    /**
     * True for a class with a LoganSquare mapper, and for List<T> and Map<String, T> of such a
     * class T.
     */
    public static boolean isSupported(Type type) {
        if (type instanceof Class) {
            return LoganSquare.supports((Class) type);
        }

        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type[] typeArguments = pt.getActualTypeArguments();

            if (pt.getRawType() == List.class) {
                return typeArguments[0] instanceof Class && LoganSquare.supports((Class) typeArguments[0]);
            }

            if (pt.getRawType() == Map.class && typeArguments[0] == String.class) {
                return typeArguments[1] instanceof Class && LoganSquare.supports((Class) typeArguments[1]);
            }
        }

        return false;
    }
}
