/*
 * Looks up every view that LoyaltyRewardOrderActivity marks with BindView and assigns it to the
 * matching field, then nulls those fields again on unbind. The one-argument constructor searches
 * the activity's window decor view; the two-argument one searches any given root view. Views are
 * found by resource id, and a missing id makes the lookup fail with a message naming the field. A
 * binding can be unbound once; a second unbind throws.
 */
package com.brivitro.android.loyalty;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitro.android.R;

/**
 * Holds the activity it filled until unbind, which is the state that unbind checks.
 */
public class LoyaltyRewardOrderActivity_ViewBinding implements Unbinder {
  private LoyaltyRewardOrderActivity target;

  @UiThread
  public LoyaltyRewardOrderActivity_ViewBinding(LoyaltyRewardOrderActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the content set by
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoyaltyRewardOrderActivity_ViewBinding(LoyaltyRewardOrderActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source, casts it to the field's type and uses the
    // quoted field name in the error when the view is absent.
    target.notEnoughPointsHint = Utils.findRequiredViewAsType(source, R.id.not_enough_points_hint, "field 'notEnoughPointsHint'", TextView.class);
    // form and successMessage are plain View fields, so they are fetched without a type cast.
    target.form = Utils.findRequiredView(source, R.id.form, "field 'form'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.retailer_logo, "field 'logo'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.email_wrapper, "field 'emailWrapper'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.emailConfirmationWrapper = Utils.findRequiredViewAsType(source, R.id.email_confirmation_wrapper, "field 'emailConfirmationWrapper'", TextInputLayout.class);
    target.emailConfirmation = Utils.findRequiredViewAsType(source, R.id.email_confirmation, "field 'emailConfirmation'", EditText.class);
    target.forenameWrapper = Utils.findRequiredViewAsType(source, R.id.forename_wrapper, "field 'forenameWrapper'", TextInputLayout.class);
    target.forename = Utils.findRequiredViewAsType(source, R.id.forename, "field 'forename'", EditText.class);
    target.surnameWrapper = Utils.findRequiredViewAsType(source, R.id.surname_wrapper, "field 'surnameWrapper'", TextInputLayout.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'", EditText.class);
    target.addressWrapper = Utils.findRequiredViewAsType(source, R.id.address_wrapper, "field 'addressWrapper'", TextInputLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.addressAdditionalWrapper = Utils.findRequiredViewAsType(source, R.id.address_additional_wrapper, "field 'addressAdditionalWrapper'", TextInputLayout.class);
    target.addressAdditional = Utils.findRequiredViewAsType(source, R.id.address_additional, "field 'addressAdditional'", EditText.class);
    target.zipcodeWrapper = Utils.findRequiredViewAsType(source, R.id.zipcode_wrapper, "field 'zipcodeWrapper'", TextInputLayout.class);
    target.zipcode = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcode'", EditText.class);
    target.cityWrapper = Utils.findRequiredViewAsType(source, R.id.city_wrapper, "field 'cityWrapper'", TextInputLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.tosConfirmation = Utils.findRequiredViewAsType(source, R.id.tos_confirmation, "field 'tosConfirmation'", CheckBox.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.successMessage = Utils.findRequiredView(source, R.id.success_message, "field 'successMessage'");
    target.orderConfirmation = Utils.findRequiredViewAsType(source, R.id.order_confirmation, "field 'orderConfirmation'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoyaltyRewardOrderActivity target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer points at the
    // activity.
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.notEnoughPointsHint = null;
    target.form = null;
    target.logo = null;
    target.name = null;
    target.description = null;
    target.emailWrapper = null;
    target.email = null;
    target.emailConfirmationWrapper = null;
    target.emailConfirmation = null;
    target.forenameWrapper = null;
    target.forename = null;
    target.surnameWrapper = null;
    target.surname = null;
    target.addressWrapper = null;
    target.address = null;
    target.addressAdditionalWrapper = null;
    target.addressAdditional = null;
    target.zipcodeWrapper = null;
    target.zipcode = null;
    target.cityWrapper = null;
    target.city = null;
    target.tosConfirmation = null;
    target.submit = null;
    target.successMessage = null;
    target.orderConfirmation = null;
    target.backButton = null;
  }
}
