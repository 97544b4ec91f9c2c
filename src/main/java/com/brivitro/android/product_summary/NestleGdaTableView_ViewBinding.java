/*
 * Wires a nutrition table's TextViews and its source link to fields of the target view as a
 * ButterKnife Unbinder. The constructor looks up each required view by id and casts it to
 * TextView. It fills the header, per-100, per-portion and percentage fields. It then attaches a
 * debounced click listener that forwards to the target's onSourceClick. unbind reverses this by
 * nulling every bound field and removing the listener, and it may run only once per binding.
 */
package com.brivitro.android.product_summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitro.android.R;

public class NestleGdaTableView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to detect a
   * second call.
   */
  private NestleGdaTableView target;

  /**
   * Kept only so unbind can detach the click listener from the source link view.
   */
  private View view7f08017b;

  @UiThread
  public NestleGdaTableView_ViewBinding(NestleGdaTableView target) {
    // Uses the target itself as the root to search, so the target's own layout must contain every
    // id below.
    this(target, target);
  }

  @UiThread
  public NestleGdaTableView_ViewBinding(final NestleGdaTableView target, View source) {
    this.target = target;

    // Holds the one view that also gets a listener; the other lookups assign straight to fields.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted text names the field in that error message.
    target.column100Header = Utils.findRequiredViewAsType(source, R.id.gda_table_100_header, "field 'column100Header'", TextView.class);
    target.portionHeader = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_header, "field 'portionHeader'", TextView.class);
    target.column100Energy = Utils.findRequiredViewAsType(source, R.id.gda_table_100_energy, "field 'column100Energy'", TextView.class);
    target.column100Fat = Utils.findRequiredViewAsType(source, R.id.gda_table_100_fat, "field 'column100Fat'", TextView.class);
    target.column100SaturatedFat = Utils.findRequiredViewAsType(source, R.id.gda_table_100_saturated_fat, "field 'column100SaturatedFat'", TextView.class);
    target.column100Carb = Utils.findRequiredViewAsType(source, R.id.gda_table_100_carb, "field 'column100Carb'", TextView.class);
    target.column100Sugar = Utils.findRequiredViewAsType(source, R.id.gda_table_100_sugar, "field 'column100Sugar'", TextView.class);
    target.column100Fibers = Utils.findRequiredViewAsType(source, R.id.gda_table_100_fibers, "field 'column100Fibers'", TextView.class);
    target.column100Protein = Utils.findRequiredViewAsType(source, R.id.gda_table_100_protein, "field 'column100Protein'", TextView.class);
    target.column100Salt = Utils.findRequiredViewAsType(source, R.id.gda_table_100_salt, "field 'column100Salt'", TextView.class);
    target.portionEnergy = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_energy, "field 'portionEnergy'", TextView.class);
    target.portionFat = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_fat, "field 'portionFat'", TextView.class);
    target.portionSaturatedFat = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_saturated_fat, "field 'portionSaturatedFat'", TextView.class);
    target.portionCarb = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_carb, "field 'portionCarb'", TextView.class);
    target.portionSugar = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_sugar, "field 'portionSugar'", TextView.class);
    target.portionFibers = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_fibers, "field 'portionFibers'", TextView.class);
    target.portionProtein = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_protein, "field 'portionProtein'", TextView.class);
    target.portionSalt = Utils.findRequiredViewAsType(source, R.id.gda_table_portion_salt, "field 'portionSalt'", TextView.class);
    target.percentageEnergy = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_energy, "field 'percentageEnergy'", TextView.class);
    target.percentageFat = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_fat, "field 'percentageFat'", TextView.class);
    target.percentageSaturatedFat = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_saturated_fat, "field 'percentageSaturatedFat'", TextView.class);
    target.percentageCarb = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_carb, "field 'percentageCarb'", TextView.class);
    target.percentageSugar = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_sugar, "field 'percentageSugar'", TextView.class);
    target.percentageFibers = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_fibers, "field 'percentageFibers'", TextView.class);
    target.percentageProtein = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_protein, "field 'percentageProtein'", TextView.class);
    target.percentageSalt = Utils.findRequiredViewAsType(source, R.id.gda_table_percentage_salt, "field 'percentageSalt'", TextView.class);
    // Looked up without a type cast because only a click listener is attached to it, not a field.
    view = Utils.findRequiredView(source, R.id.gda_table_source_link, "method 'onSourceClick'");
    view7f08017b = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps reach onSourceClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSourceClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NestleGdaTableView target = this.target;
    // Calling unbind twice fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the target afterwards.
    this.target = null;

    // Nulling each field lets the views be freed even while the target object lives on.
    target.column100Header = null;
    target.portionHeader = null;
    target.column100Energy = null;
    target.column100Fat = null;
    target.column100SaturatedFat = null;
    target.column100Carb = null;
    target.column100Sugar = null;
    target.column100Fibers = null;
    target.column100Protein = null;
    target.column100Salt = null;
    target.portionEnergy = null;
    target.portionFat = null;
    target.portionSaturatedFat = null;
    target.portionCarb = null;
    target.portionSugar = null;
    target.portionFibers = null;
    target.portionProtein = null;
    target.portionSalt = null;
    target.percentageEnergy = null;
    target.percentageFat = null;
    target.percentageSaturatedFat = null;
    target.percentageCarb = null;
    target.percentageSugar = null;
    target.percentageFibers = null;
    target.percentageProtein = null;
    target.percentageSalt = null;

    // The anonymous listener holds a reference to the target, so it is removed before the view
    // reference is dropped.
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
  }
}
