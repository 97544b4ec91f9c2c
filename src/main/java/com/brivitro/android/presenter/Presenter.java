package com.brivitro.android.presenter;

import android.os.Bundle;

/**
 * Base of the presenters. A view is attached between attachView and detachView; the state bundle
 * carries what the presenter keeps across a view's recreation.
 */
public abstract class Presenter<V> {
    private V view;

    public abstract Bundle assembleState();

    public abstract void parseState(Bundle state);

    public void attachView(V view) {
        this.view = view;
    }

    public void attachView(V view, Bundle state) {
        parseState(state);
        attachView(view);
    }

    /**
     * @return the state to hand to the next attachView
     */
    public Bundle detachView() {
        view = null;
        return assembleState();
    }

    protected V getView() {
        return view;
    }

    protected boolean hasViewAttached() {
        return view != null;
    }
}
