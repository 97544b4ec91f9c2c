package com.brivitro.android.brochure;

import com.sybelix.feature.Toggles;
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
public final class BrochureClickoutButton_MembersInjector implements MembersInjector<BrochureClickoutButton> {
  private final Provider<Toggles> togglesProvider;

  public BrochureClickoutButton_MembersInjector(Provider<Toggles> togglesProvider) {
    this.togglesProvider = togglesProvider;
  }

  public static MembersInjector<BrochureClickoutButton> create(Provider<Toggles> togglesProvider) {
    return new BrochureClickoutButton_MembersInjector(togglesProvider);
  }

  @Override
  public void injectMembers(BrochureClickoutButton instance) {
    injectToggles(instance, togglesProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.brochure.BrochureClickoutButton.toggles")
  public static void injectToggles(BrochureClickoutButton instance, Toggles toggles) {
    instance.toggles = toggles;
  }
}
