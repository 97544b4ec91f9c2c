package com.brivitro.android.fragment;

import com.brivitro.android.location.LocationManager;
import com.brivitro.android.rest.CompanyService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SearchProgressFragment_MembersInjector implements MembersInjector<SearchProgressFragment> {
  private final Provider<CompanyService> companyServiceProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public SearchProgressFragment_MembersInjector(Provider<CompanyService> companyServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.companyServiceProvider = companyServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<SearchProgressFragment> create(
      Provider<CompanyService> companyServiceProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new SearchProgressFragment_MembersInjector(companyServiceProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(SearchProgressFragment instance) {
    injectCompanyService(instance, companyServiceProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.fragment.SearchProgressFragment.companyService")
  public static void injectCompanyService(SearchProgressFragment instance,
      CompanyService companyService) {
    instance.companyService = companyService;
  }

  @InjectedFieldSignature("com.brivitro.android.fragment.SearchProgressFragment.locationManager")
  public static void injectLocationManager(SearchProgressFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
