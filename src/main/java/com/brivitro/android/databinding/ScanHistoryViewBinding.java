/*
 * Binds the scan_history_view layout's three FrameLayouts, one TextView and one RecyclerView to
 * final fields. inflate adds the layout into a required parent and binds from that parent, which
 * becomes the root. bind looks up the five views in a fixed order and throws, naming the first one
 * it cannot find. A binding therefore exists only when all five are present.
 */
package com.brivitro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivitro.android.R;

public final class ScanHistoryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout emptyScanHistory;

  @NonNull
  public final TextView migrationProgress;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter, and
   * neither is set here.
   */
  @NonNull
  public final RecyclerView scanHistory;

  @NonNull
  public final FrameLayout scanHistoryContainer;

  @NonNull
  public final FrameLayout scanHistoryMigration;

  private ScanHistoryViewBinding(@NonNull View rootView, @NonNull FrameLayout emptyScanHistory,
      @NonNull TextView migrationProgress, @NonNull RecyclerView scanHistory,
      @NonNull FrameLayout scanHistoryContainer, @NonNull FrameLayout scanHistoryMigration) {
    this.rootView = rootView;
    this.emptyScanHistory = emptyScanHistory;
    this.migrationProgress = migrationProgress;
    this.scanHistory = scanHistory;
    this.scanHistoryContainer = scanHistoryContainer;
    this.scanHistoryMigration = scanHistoryMigration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.scan_history_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ScanHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both scan_history and scan_history_migration were
    // missing, only scan_history would be reported, because the block exits at the first failure.
    missingId: {
      id = R.id.empty_scan_history;
      FrameLayout emptyScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptyScanHistory == null) {
        break missingId;
      }

      id = R.id.migration_progress;
      TextView migrationProgress = ViewBindings.findChildViewById(rootView, id);
      if (migrationProgress == null) {
        break missingId;
      }

      id = R.id.scan_history;
      RecyclerView scanHistory = ViewBindings.findChildViewById(rootView, id);
      if (scanHistory == null) {
        break missingId;
      }

      id = R.id.scan_history_container;
      FrameLayout scanHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanHistoryContainer == null) {
        break missingId;
      }

      id = R.id.scan_history_migration;
      FrameLayout scanHistoryMigration = ViewBindings.findChildViewById(rootView, id);
      if (scanHistoryMigration == null) {
        break missingId;
      }

      return new ScanHistoryViewBinding(rootView, emptyScanHistory, migrationProgress, scanHistory,
          scanHistoryContainer, scanHistoryMigration);
    }
    // The integer id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
