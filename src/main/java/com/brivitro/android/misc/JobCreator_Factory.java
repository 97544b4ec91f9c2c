/*
 * Dagger factory for JobCreator; get and newInstance each build a new JobCreator, while create
 * hands out one shared factory.
 */
package com.brivitro.android.misc;

import dagger.internal.Factory;

public final class JobCreator_Factory implements Factory<JobCreator> {
  /**
   * Eagerly created once, because the factory holds no state.
   */
  private static final JobCreator_Factory INSTANCE = new JobCreator_Factory();

  @Override
  public JobCreator get() {
    return new JobCreator();
  }

  public static JobCreator_Factory create() {
    return INSTANCE;
  }

  public static JobCreator newInstance() {
    return new JobCreator();
  }
}
