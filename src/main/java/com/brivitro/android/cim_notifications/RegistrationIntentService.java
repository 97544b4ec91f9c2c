/*
 * Fetches the Firebase instance ID token as background work and hands a non-empty token both to
 * the FCM manager for storage and to AppsFlyer as its uninstall token. Requests are queued through
 * enqueue under one fixed job id. onHandleWork injects dependencies before anything else, then
 * asks for the token and blocks the worker thread until that task ends.
 */
package com.brivitro.android.cim_notifications;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.brivitro.android.App;
import com.brivitro.android.components.CimBackendScope;

import java.util.concurrent.ExecutionException;

import timber.log.Timber;

public class RegistrationIntentService extends JobIntentService {

  /**
   * enqueueWork needs one id per service class, and every request from this class uses this one.
   */
  private static final int JOB_ID = 3000;

  @CimBackendScope
  FcmManager fcmManager;

  public static void enqueue(Context context) {
    enqueueWork(context, new Intent(context, RegistrationIntentService.class));
  }

  public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
    enqueueWork(context, RegistrationIntentService.class, JOB_ID, work);
  }

  @Override
  protected void onHandleWork(@NonNull Intent intent) {
    // Injection has to come first because the success listener registered by onHandleIntent reads
    // fcmManager.
    App.injectService(this);
    onHandleIntent(intent);
  }

  private void onHandleIntent(Intent intent) {

    Task<InstanceIdResult> instanceIdResultTask = FirebaseInstanceId.getInstance().getInstanceId();
    instanceIdResultTask.addOnSuccessListener(instanceIdResult -> {
      String fcmToken = instanceIdResult.getToken();
      // Save the FCM token for later
      if (!TextUtils.isEmpty(fcmToken)) {
        fcmManager.storeFCMToken(fcmToken);
        AppsFlyerLib.getInstance().updateServerUninstallToken(this, fcmToken);
        Timber.i("FCM Registration Token: %s", fcmToken);
      }
    });

    // Wait for the token task to complete
    try {
      // Blocking keeps the job running until the token task ends; a failed or interrupted task is
      // only logged, so the job then finishes without storing a token.
      Tasks.await(instanceIdResultTask);
    } catch (ExecutionException | InterruptedException e) {
      Timber.d(e, "Failed to fetch FCM token");
    }
  }

}
