/*
 * Dagger factory for BrochurePageList: one shared factory object, while get() and newInstance()
 * each build a new, separate list.
 */
package com.brivitro.android.brochure;

import dagger.internal.Factory;

public final class BrochurePageList_Factory implements Factory<BrochurePageList> {
  private static final BrochurePageList_Factory INSTANCE = new BrochurePageList_Factory();

  @Override
  public BrochurePageList get() {
    return new BrochurePageList();
  }

  public static BrochurePageList_Factory create() {
    return INSTANCE;
  }

  public static BrochurePageList newInstance() {
    return new BrochurePageList();
  }
}
