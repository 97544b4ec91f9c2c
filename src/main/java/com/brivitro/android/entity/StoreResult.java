/*
 * Root of an XML store result, whose store entries are read into a StoreList and returned by
 * getStores.
 */
package com.brivitro.android.entity;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * &lt;result&gt;&lt;stores&gt;store elements&lt;/stores&gt;&lt;/result&gt;
 */
@Root(name = "result")
public class StoreResult {
    /**
     * Each store entry is bound as a Store; the list is required by default, so a result without
     * it fails to read.
     */
    @ElementList(entry = "store", type = Store.class)
    StoreList stores;

    public StoreList getStores() {
        return stores;
    }
}
