/*
 * An RxJava operator for Observable.lift that runs at most one mapped Single at a time and ignores
 * items that arrive meanwhile. One inner observer is both the upstream Observer and the
 * SingleObserver of each mapped Single, and it keeps its shared flags under its own lock. Upstream
 * completion waits until the running Single succeeds. Every subscription goes into one
 * CompositeDisposable handed downstream, so disposing downstream cancels upstream and the running
 * Single together.
 */
package com.brivitro.android.rx;

import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Maps each item to a Single and emits its result, dropping the items that arrive while a Single
 * is still running. An error of a Single ends the stream.
 */
public final class DebounceMapSingle<T, R> implements ObservableOperator<R, T> {
    private final Function<? super T, ? extends Single<? extends R>> mapper;

    private DebounceMapSingle(Function<? super T, ? extends Single<? extends R>> mapper) {
        this.mapper = mapper;
    }

    public static <T, R> ObservableOperator<R, T> debounceMapSingle(Function<? super T, ? extends Single<? extends R>> mapper) {
        return new DebounceMapSingle<>(mapper);
    }

    @Override
    public Observer<? super T> apply(Observer<? super R> downstream) {
        return new DebounceObserver(downstream);
    }

    private final class DebounceObserver implements Observer<T>, SingleObserver<R> {
        private final Observer<? super R> downstream;
        private final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * running is true from mapping an item until its Single succeeds; completed records an
         * upstream completion that may have to wait.
         */
        private boolean running = false;
        private boolean completed = false;
        private boolean done = false;
        private Disposable current;

        DebounceObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
            // Upstream subscribes first, so its Disposable is the only one when size is 1 and the
            // whole composite goes downstream; later calls come from mapped Singles.
            if (disposables.size() == 1) {
                downstream.onSubscribe(disposables);
            } else {
                current = d;
            }
        }

        @Override
        public void onNext(T item) {
            Single<? extends R> single;
            synchronized (this) {
                if (running || done) return;
                try {
                    single = mapper.apply(item);
                } catch (Throwable e) {
                    onError(e);
                    return;
                }
                running = true;
            }
            single.subscribe(this);
        }

        @Override
        public synchronized void onSuccess(R result) {
            running = false;
            if (current != null) {
                // Deleting without disposing removes a finished Single from the composite, so the
                // composite does not grow by one entry per item.
                disposables.delete(current);
                current = null;
            }
            if (done) return;
            downstream.onNext(result);
            // If upstream completed while this Single ran, completion is delivered now, after the
            // result.
            if (completed) {
                onComplete();
            }
        }

        @Override
        public synchronized void onError(Throwable e) {
            if (done) return;
            done = true;
            disposables.dispose();
            downstream.onError(e);
        }

        @Override
        public synchronized void onComplete() {
            completed = true;
            if (running || done) return;
            done = true;
            downstream.onComplete();
        }
    }
}
