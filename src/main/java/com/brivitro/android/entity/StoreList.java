package com.brivitro.android.entity;

import java.util.ArrayList;

/**
 * Gives a list of Store its own concrete type for the stores list in StoreResult.
 */
public class StoreList extends ArrayList<Store> {
}
