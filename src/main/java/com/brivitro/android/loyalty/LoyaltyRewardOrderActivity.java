/*
 * Shows an order form for one loyalty reward and sends each field edit to a presenter, which
 * reports errors, enabled states and the final success or failure back through the View callbacks
 * here. onCreate reads the reward and an availability flag from the launching Intent, fills the
 * header, hides the address fields when the reward needs none, builds the styled texts and wires
 * listeners before attaching itself to the presenter. A field's value reaches the presenter when
 * the field loses focus, and the checkbox and submit handlers force that step for the focused
 * field first. Presenter state is kept in the instance-state Bundle.
 */
package com.brivitro.android.loyalty;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.brivitro.android.R;
import com.brivitro.android.activity.PrivacyActivity;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.activity.TermsActivity;
import com.brivitro.android.misc.Debounce;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.tracking.OEWATracker;

import dagger.android.AndroidInjection;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenter's View: every set/clear callback only touches widgets, while all decisions
 * about values and errors come from the presenter.
 */
public class LoyaltyRewardOrderActivity extends SimpleActivity
    implements LoyaltyRewardOrderPresenter.View
{
    /**
     * Intent extra key for a boolean; it must be present even when false, or onCreate throws.
     */
    public static final String ARG_AVAILABLE = "available";
    /**
     * Intent extra key for the Parcelable LoyaltyOverview.Reward; a missing reward makes onCreate
     * throw.
     */
    public static final String ARG_REWARD = "reward";

    /**
     * Key of the nested Bundle that holds the presenter's own state across recreation.
     */
    private static final String STATE_PRESENTER = "presenter";

    @BindView(R.id.not_enough_points_hint) TextView notEnoughPointsHint;
    @BindView(R.id.form) View form;
    @BindView(R.id.retailer_logo) SimpleDraweeView logo;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.email_wrapper) TextInputLayout emailWrapper;
    @BindView(R.id.email) EditText email;
    @BindView(R.id.email_confirmation_wrapper) TextInputLayout emailConfirmationWrapper;
    @BindView(R.id.email_confirmation) EditText emailConfirmation;
    @BindView(R.id.forename_wrapper) TextInputLayout forenameWrapper;
    @BindView(R.id.forename) EditText forename;
    @BindView(R.id.surname_wrapper) TextInputLayout surnameWrapper;
    @BindView(R.id.surname) EditText surname;
    @BindView(R.id.address_wrapper) TextInputLayout addressWrapper;
    @BindView(R.id.address) EditText address;
    @BindView(R.id.address_additional_wrapper) TextInputLayout addressAdditionalWrapper;
    @BindView(R.id.address_additional) EditText addressAdditional;
    @BindView(R.id.zipcode_wrapper) TextInputLayout zipcodeWrapper;
    @BindView(R.id.zipcode) EditText zipcode;
    @BindView(R.id.city_wrapper) TextInputLayout cityWrapper;
    @BindView(R.id.city) EditText city;
    @BindView(R.id.tos_confirmation) CheckBox tosConfirmation;
    @BindView(R.id.submit) Button submit;
    @BindView(R.id.success_message) View successMessage;
    @BindView(R.id.order_confirmation) TextView orderConfirmation;
    @BindView(R.id.back_button) Button backButton;

    @Inject LoyaltyRewardOrderPresenterFactory presenterFactory;
    @Inject OEWATracker oewaTracker;

    /**
     * Created in onCreate from the factory; every listener and callback reaches it through this
     * field.
     */
    private LoyaltyRewardOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenterFactory and oewaTracker are set
        // before anything below uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        LoyaltyOverview.Reward reward = getIntent().getParcelableExtra(ARG_REWARD);

        if (reward == null) {
            throw new IllegalArgumentException("Reward must be given!");
        } else if (!getIntent().hasExtra(ARG_AVAILABLE)) {
            throw new IllegalArgumentException("Available must be given!");
        }

        boolean available = getIntent().getBooleanExtra(ARG_AVAILABLE, false);

        setContentView(R.layout.activity_loyalty_reward_order);
        ButterKnife.bind(this);

        Map<String, String> bigImage = reward.bigImage;
        // The image map is keyed by the screen density string from Utils.getDensity; a null map or
        // a missing key leaves the logo with a null URI.
        logo.setImageURI(bigImage != null ? bigImage.get(Utils.getDensity(getResources())) : null);
        name.setText(reward.name);
        description.setText(reward.description);

        // When no address is needed, surname is the last visible field, so its keyboard action
        // becomes Done instead of moving to the hidden address field.
        surname.setImeOptions(reward.requiresAddress ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        addressWrapper.setVisibility(reward.requiresAddress ? View.VISIBLE : View.GONE);
        addressAdditionalWrapper.setVisibility(reward.requiresAddress ? View.VISIBLE : View.GONE);
        zipcodeWrapper.setVisibility(reward.requiresAddress ? View.VISIBLE : View.GONE);
        cityWrapper.setVisibility(reward.requiresAddress ? View.VISIBLE : View.GONE);

        updateNotEnoughPointsHint(reward, available);

        // The presenter must exist before the method references below are taken, because
        // presenter::onXChange binds to this instance.
        presenter = presenterFactory.create(reward, available);

        listenToFieldChange(email, emailWrapper, presenter::onEmailChange);
        listenToFieldChange(emailConfirmation, emailConfirmationWrapper, presenter::onEmailConfirmationChange);
        listenToFieldChange(forename, forenameWrapper, presenter::onForenameChange);
        listenToFieldChange(surname, surnameWrapper, presenter::onSurnameChange);
        listenToFieldChange(address, addressWrapper, presenter::onAddressChange);
        listenToFieldChange(addressAdditional, addressAdditionalWrapper, presenter::onAddressAdditionalChange);
        listenToFieldChange(zipcode, zipcodeWrapper, presenter::onZipcodeChange);
        listenToFieldChange(city, cityWrapper, presenter::onCityChange);

        setTosConfirmationText();
        setSubmitButtonText(reward.cost);

        backButton.setOnClickListener(Debounce.debounce(view -> onBackPressed()));

        // Attaching comes last, after every listener is in place; on recreation the saved
        // presenter Bundle is handed back, otherwise null.
        presenter.attachView(this, savedInstanceState != null ? savedInstanceState.getBundle(STATE_PRESENTER) : null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        oewaTracker.trackView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the getBundle(STATE_PRESENTER) read in onCreate.
        outState.putBundle(STATE_PRESENTER, presenter.assembleState());
    }

    @Override
    public void setEmail(String email) {
        this.email.setText(email);
        this.emailConfirmation.setText(email);
    }

    @Override
    public void setEmailError(@StringRes int errorRes) {
        emailWrapper.setError(getString(errorRes));
    }

    @Override
    public void setEmailError(String error) {
        this.emailWrapper.setError(error);
    }

    @Override
    public void clearEmailError() {
        emailWrapper.setError(null);
    }

    @Override
    public void setForename(String forename) {
        this.forename.setText(forename);
    }

    @Override
    public void setForenameError(String error) {
        this.forenameWrapper.setError(error);
    }

    @Override
    public void clearForenameError() {
        forenameWrapper.setError(null);
    }

    @Override
    public void setSurname(String surname) {
        this.surname.setText(surname);
    }

    @Override
    public void setSurnameError(String error) {
        this.surnameWrapper.setError(error);
    }

    @Override
    public void clearSurnameError() {
        surnameWrapper.setError(null);
    }

    @Override
    public void setAddress(String address) {
        this.address.setText(address);
    }

    @Override
    public void setAddressError(String error) {
        this.addressWrapper.setError(error);
    }

    @Override
    public void clearAddressError() {
        addressWrapper.setError(null);
    }

    @Override
    public void setAddressAdditional(String addressAdditional) {
        this.addressAdditional.setText(addressAdditional);
    }

    @Override
    public void setAddressAdditionalError(String error) {
        this.addressAdditionalWrapper.setError(error);
    }

    @Override
    public void clearAddressAdditionalError() {
        addressAdditionalWrapper.setError(null);
    }

    @Override
    public void setZipcode(String zipcode) {
        this.zipcode.setText(zipcode);
    }

    @Override
    public void setZipcodeError(String error) {
        this.zipcodeWrapper.setError(error);
    }

    @Override
    public void clearZipcodeError() {
        zipcodeWrapper.setError(null);
    }

    @Override
    public void setCity(String city) {
        this.city.setText(city);
    }

    @Override
    public void setCityError(String error) {
        this.cityWrapper.setError(error);
    }

    @Override
    public void clearCityError() {
        cityWrapper.setError(null);
    }

    @Override
    public void setAllEnabled(boolean enabled, boolean formValid) {
        emailWrapper.setEnabled(enabled);
        emailConfirmationWrapper.setEnabled(enabled);
        forenameWrapper.setEnabled(enabled);
        surnameWrapper.setEnabled(enabled);
        addressWrapper.setEnabled(enabled);
        addressAdditionalWrapper.setEnabled(enabled);
        zipcodeWrapper.setEnabled(enabled);
        cityWrapper.setEnabled(enabled);
        tosConfirmation.setEnabled(enabled);
        setSubmitEnabled(enabled && formValid);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submit.setEnabled(enabled);
        submit.setBackgroundResource(enabled ? R.drawable.background_button_ci_primary : R.drawable.background_button_ci_grey_dark);
    }

    @Override
    public void showSuccess(String rewardName) {
        // Replaces the form with the success view; the rewardName is inserted into the
        // confirmation string.
        orderConfirmation.setText(getString(R.string.loyalty_reward_order_confirmation, rewardName));

        form.setVisibility(View.GONE);
        successMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNetworkErrorAlert() {
        new AlertDialog.Builder(this)
            .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> dialogInterface.dismiss())
            .setMessage(R.string.loyalty_reward_order_failure)
            .show();
    }

    /**
     * Shown only when the reward is not available; the points count in the text is set in bold.
     */
    private void updateNotEnoughPointsHint(LoyaltyOverview.Reward reward, boolean available) {
        if (!available) {
            notEnoughPointsHint.setVisibility(View.VISIBLE);
            int points = reward.cost;
            // The same number picks the plural form and fills the placeholder, so a cost of 1 and
            // a cost of 5 can use different wording.
            String pointsString = getResources().getQuantityString(R.plurals.points, points, points);
            String formattedString = getString(R.string.loyalty_order_not_enough_points, pointsString);
            Spannable unformattedSpannable = Spannable.Factory.getInstance().newSpannable(formattedString);
            // Relies on the formatted string containing pointsString word for word; the bold span
            // then runs from that index for the length of pointsString.
            int pointsStart = formattedString.indexOf(pointsString);
            StyleSpan stylespan = new StyleSpan(Typeface.BOLD);
            unformattedSpannable.setSpan(stylespan, pointsStart, pointsStart + pointsString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            notEnoughPointsHint.setText(unformattedSpannable);
        } else {
            notEnoughPointsHint.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the field's error when it gains focus and, when it loses focus, passes the trimmed
     * text to the presenter callback.
     */
    private void listenToFieldChange(EditText editText, TextInputLayout wrapper, Consumer<String> setValue) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                wrapper.setError(null);
            } else {
                try {
                    // Trimming means a value of "  Anna " reaches the presenter as "Anna".
                    setValue.accept(editText.getText().toString().trim());
                } catch (Exception e) {
                    // Consumer.accept declares a checked Exception, so runtime exceptions are
                    // rethrown as they are and anything else is wrapped in a RuntimeException.
                    if (e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    } else {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }

    /**
     * Builds the checkbox label from a format string with two link texts, each opening its own
     * screen when tapped.
     */
    private void setTosConfirmationText() {
        String termsOfServicesLinkText = getString(R.string.loyalty_order_tos_link);
        String privacyPolicyLinkText = getString(R.string.loyalty_order_pp_link);
        String formattedString = getString(R.string.loyalty_order_tos, termsOfServicesLinkText, privacyPolicyLinkText);
        Spannable unformattedSpannable = Spannable.Factory.getInstance().newSpannable(formattedString);
        // Each link text's position is found by indexOf in the formatted string, so both link
        // texts must appear in it exactly as returned by getString.
        int termsOfServicesStart = formattedString.indexOf(termsOfServicesLinkText);
        unformattedSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LoyaltyRewardOrderActivity.this.startActivity(new Intent(LoyaltyRewardOrderActivity.this, TermsActivity.class));
            }
        }, termsOfServicesStart + 2, termsOfServicesStart + termsOfServicesLinkText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The first two characters of the link text get link colour and underline through a plain
        // CharacterStyle, so they look like the link but are not clickable.
        unformattedSpannable.setSpan(new CharacterStyle() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        }, termsOfServicesStart, termsOfServicesStart + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyPolicyStart = formattedString.indexOf(privacyPolicyLinkText);
        unformattedSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LoyaltyRewardOrderActivity.this.startActivity(new Intent(LoyaltyRewardOrderActivity.this, PrivacyActivity.class));
            }
        }, privacyPolicyStart + 2, privacyPolicyStart + privacyPolicyLinkText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        unformattedSpannable.setSpan(new CharacterStyle() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(true);
            }
        }, privacyPolicyStart, privacyPolicyStart + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tosConfirmation.setText(unformattedSpannable);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps inside the
        // checkbox label.
        tosConfirmation.setMovementMethod(LinkMovementMethod.getInstance());
        tosConfirmation.setOnCheckedChangeListener((CompoundButton view, boolean isChecked) -> {
            // Pushes the focused field's current text to the presenter before the checkbox change,
            // so the presenter sees the latest value.
            View focused = getCurrentFocus();
            // If a text field currently has focus
            if (focused instanceof EditText) {
                // Call the field's focus change listener with hasFocus == false to handle the field's content change.
                focused.getOnFocusChangeListener().onFocusChange(focused, false);
            }
            presenter.onTosConfirmationSet(isChecked);
        });
    }

    /**
     * Labels the submit button with the reward cost in bold and makes taps send the order.
     */
    private void setSubmitButtonText(int cost) {
        String points = getResources().getQuantityString(R.plurals.points, cost, cost).toUpperCase();
        // Both strings are uppercased so indexOf can still find the points text; for example "5
        // points" inside "Order for %s" becomes "5 POINTS" inside "ORDER FOR 5 POINTS".
        String formattedString = getResources().getString(R.string.loyalty_reward_order_now, points).toUpperCase();
        Spannable unformattedSpannable = Spannable.Factory.getInstance().newSpannable(formattedString);
        int pointsStart = formattedString.indexOf(points);
        StyleSpan stylespan = new StyleSpan(Typeface.BOLD);
        unformattedSpannable.setSpan(stylespan, pointsStart, pointsStart + points.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        submit.setText(unformattedSpannable);

        submit.setOnClickListener(Debounce.debounce(view -> {
            // Debounced, and like the checkbox it first flushes the focused field's text to the
            // presenter.
            View focused = getCurrentFocus();
            // If a text field currently has focus
            if (focused instanceof EditText) {
                // Call the field's focus change listener with hasFocus == false to handle the field's content change.
                focused.getOnFocusChangeListener().onFocusChange(focused, false);
            }
            // The enabled state is read after the flush, so a change the presenter makes to the
            // button in response to the flushed value is respected before submitting.
            if (submit.isEnabled()) {
                presenter.onSubmit();
            }
        }));
    }
}
