/*
 * Supplies the JobManager by fetching a Context and a JobCreator from their providers on each get
 * call and passing them to CimBackendModule.jobManager.
 */
package com.brivitro.android.modules;

import android.content.Context;

import com.evernote.android.job.JobManager;
import com.brivitro.android.misc.JobCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CimBackendModule_JobManagerFactory implements Factory<JobManager> {
  private final Provider<Context> contextProvider;

  private final Provider<JobCreator> jobCreatorProvider;

  public CimBackendModule_JobManagerFactory(Provider<Context> contextProvider,
      Provider<JobCreator> jobCreatorProvider) {
    this.contextProvider = contextProvider;
    this.jobCreatorProvider = jobCreatorProvider;
  }

  @Override
  public JobManager get() {
    // The Context is fetched before the JobCreator, matching the parameter order of jobManager.
    return jobManager(contextProvider.get(), jobCreatorProvider.get());
  }

  public static CimBackendModule_JobManagerFactory create(Provider<Context> contextProvider,
      Provider<JobCreator> jobCreatorProvider) {
    return new CimBackendModule_JobManagerFactory(contextProvider, jobCreatorProvider);
  }

  public static JobManager jobManager(Context context, JobCreator jobCreator) {
    // A null JobManager from the module is rejected here with a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(CimBackendModule.jobManager(context, jobCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
