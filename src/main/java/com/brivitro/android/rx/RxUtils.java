package com.brivitro.android.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeTransformer;
import io.reactivex.functions.Function;

public class RxUtils {
    private RxUtils() {
    }

    /**
     * Maps the item like {@code map} does, but completes empty instead of emitting when the mapper gives back null.
     */
    public static <T, R> MaybeTransformer<T, R> mapFilterNull(Function<T, R> mapper) {
        return upstream -> upstream.flatMap(item -> {
            R mappedItem = mapper.apply(item);
            // RxJava 2 does not allow null items, so a null result becomes an empty Maybe instead
            // of an error.
            return mappedItem == null ? Maybe.<R>empty() : Maybe.just(mappedItem);
        });
    }
}
