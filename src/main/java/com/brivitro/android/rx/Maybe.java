package com.brivitro.android.rx;

import io.reactivex.SingleTransformer;

/**
 * Either a value or the error that happened instead, so that a failed load can be passed on like
 * a result.
 */
public final class Maybe<T> {
    private final T value;
    private final Throwable error;

    private Maybe(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Maybe<T> of(T value) {
        return new Maybe<>(value, null);
    }

    public static <T> Maybe<T> ofError(Throwable error) {
        return new Maybe<>(null, error);
    }

    /**
     * Turns the result or the error of a Single into a Maybe, so the Single never fails.
     */
    public static <T> SingleTransformer<T, Maybe<T>> wrapInMaybe() {
        return upstream -> upstream.map(Maybe::of).onErrorReturn(Maybe::ofError);
    }

    public boolean hasValue() {
        return error == null;
    }

    public boolean hasError() {
        return error != null;
    }

    public T value() {
        return value;
    }

    public Throwable error() {
        return error;
    }
}
