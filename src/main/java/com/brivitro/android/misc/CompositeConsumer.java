package com.brivitro.android.misc;

import io.reactivex.functions.Consumer;

/**
 * Passes each value to all the given consumers, in order.
 */
public class CompositeConsumer<T> implements Consumer<T> {
    private final Consumer<? super T>[] consumers;

    @SafeVarargs
    public CompositeConsumer(Consumer<? super T>... consumers) {
        this.consumers = consumers;
    }

    @Override
    public void accept(T t) throws Exception {
        for (Consumer<? super T> consumer : consumers) {
            consumer.accept(t);
        }
    }
}
