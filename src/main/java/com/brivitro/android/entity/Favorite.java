package com.brivitro.android.entity;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A favorite store of a user; id is given by the backend.
 */
@Root
public class Favorite {
    @Attribute(required = false)
    public String id;

    @Attribute(name = "store_id")
    long storeId;

    public Favorite() {
    }

    public Favorite(long storeId) {
        this.storeId = storeId;
    }
}
