package com.brivitro.android.storemap;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * A set holding at most capacity entries. Adding beyond that evicts the entry added first, and
 * each evicted entry is emitted by removed().
 */
public class ObservableLifoSet<T> implements Iterable<T> {
    private final int capacity;
    private final LinkedHashSet<T> entries = new LinkedHashSet<>();
    private final PublishSubject<T> removed = PublishSubject.create();

    public ObservableLifoSet(int capacity) {
        this.capacity = capacity;
    }

    public Observable<T> removed() {
        return removed;
    }

    /**
     * Re-adding an entry makes it the newest one.
     */
    public void add(T entry) {
        entries.remove(entry);
        entries.add(entry);
        while (entries.size() > capacity) {
            Iterator<T> oldest = entries.iterator();
            T evicted = oldest.next();
            oldest.remove();
            removed.onNext(evicted);
        }
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return entries.iterator();
    }
}
