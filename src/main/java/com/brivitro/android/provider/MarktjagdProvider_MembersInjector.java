package com.brivitro.android.provider;

import com.brivitro.android.storage.DatabaseHelper;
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
public final class MarktjagdProvider_MembersInjector implements MembersInjector<MarktjagdProvider> {
  private final Provider<DatabaseHelper> mSQLiteOpenHelperProvider;

  public MarktjagdProvider_MembersInjector(Provider<DatabaseHelper> mSQLiteOpenHelperProvider) {
    this.mSQLiteOpenHelperProvider = mSQLiteOpenHelperProvider;
  }

  public static MembersInjector<MarktjagdProvider> create(
      Provider<DatabaseHelper> mSQLiteOpenHelperProvider) {
    return new MarktjagdProvider_MembersInjector(mSQLiteOpenHelperProvider);
  }

  @Override
  public void injectMembers(MarktjagdProvider instance) {
    injectMSQLiteOpenHelper(instance, mSQLiteOpenHelperProvider.get());
  }

  @InjectedFieldSignature("com.brivitro.android.provider.MarktjagdProvider.mSQLiteOpenHelper")
  public static void injectMSQLiteOpenHelper(MarktjagdProvider instance,
      DatabaseHelper mSQLiteOpenHelper) {
    instance.mSQLiteOpenHelper = mSQLiteOpenHelper;
  }
}
