/*
 * Drives a reward order form: it holds the entered email, names, address fields and terms flag,
 * decides when the form may be submitted, and posts the order through CimService. Each change from
 * the view updates one field, clears that field's error and recomputes submitability, which
 * enables or disables submit. Field values and the submitted flag survive view recreation through
 * assembleState and parseState, and fields still null on attach are filled from Settings values
 * saved after an earlier successful order. A failed submit either marks fields with server errors
 * or shows a network alert.
 */
package com.brivitro.android.loyalty;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.brivitro.android.R;
import com.brivitro.android.misc.Settings;
import com.brivitro.android.misc.Utils;
import com.brivitro.android.presenter.Presenter;
import com.brivitro.android.rest.CimService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

@AutoFactory
public class LoyaltyRewardOrderPresenter extends Presenter<LoyaltyRewardOrderPresenter.View> {
    /**
     * Bundle keys used by both assembleState and parseState, so the two must stay in step.
     */
    private static final String STATE_EMAIL = "email";
    private static final String STATE_EMAIL_CONFIRMATION = "email_confirmation";
    private static final String STATE_FORENAME = "forename";
    private static final String STATE_SURNAME = "surname";
    private static final String STATE_ADDRESS = "address";
    private static final String STATE_ADDRESS_ADDITIONAL = "address_additional";
    private static final String STATE_ZIPCODE = "zipcode";
    private static final String STATE_CITY = "city";
    private static final String STATE_TOS_ACCEPTED = "tos_accepted";
    private static final String STATE_SUBMITTED = "submitted";

    /**
     * Its requiresAddress flag decides both whether address, zipcode and city are required and
     * which order shape is sent.
     */
    private final LoyaltyOverview.Reward reward;
    /**
     * Passed as the enabled flag to setAllEnabled on attach.
     */
    private final boolean available;
    private final Settings settings;
    private final CimService cimService;

    private String email, emailConfirmation, forename, surname, address, addressAdditional, zipcode, city;
    private boolean tosAccepted;
    /**
     * Cached result of updateSubmitability; onSubmit returns without sending while it is false.
     */
    private boolean submitable = false;
    /**
     * Saved in the state bundle so a recreated view shows the success state again instead of the
     * form.
     */
    private boolean submitted = false;

    // For AutoFactory
    public LoyaltyRewardOrderPresenter(LoyaltyOverview.Reward reward, boolean available,
                               @Provided Settings settings, @Provided CimService cimService) {
        this.reward = reward;
        this.available = available;
        this.settings = settings;
        this.cimService = cimService;
    }

    @Override
    public Bundle assembleState() {
        // Strings may be null here; parseState then reads them back as null, which lets
        // setFromRememberedValues fill them.
        Bundle bundle = new Bundle();
        bundle.putString(STATE_EMAIL, email);
        bundle.putString(STATE_EMAIL_CONFIRMATION, emailConfirmation);
        bundle.putString(STATE_FORENAME, forename);
        bundle.putString(STATE_SURNAME, surname);
        bundle.putString(STATE_ADDRESS, address);
        bundle.putString(STATE_ADDRESS_ADDITIONAL, addressAdditional);
        bundle.putString(STATE_ZIPCODE, zipcode);
        bundle.putString(STATE_CITY, city);
        bundle.putBoolean(STATE_TOS_ACCEPTED, tosAccepted);
        bundle.putBoolean(STATE_SUBMITTED, submitted);

        return bundle;
    }

    @Override
    public void parseState(Bundle state) {
        // With no saved state, every field stays null or false, so attachView loads all remembered
        // values from Settings.
        if (state == null) return;
        email = state.getString(STATE_EMAIL);
        emailConfirmation = state.getString(STATE_EMAIL_CONFIRMATION);
        forename = state.getString(STATE_FORENAME);
        surname = state.getString(STATE_SURNAME);
        address = state.getString(STATE_ADDRESS);
        addressAdditional = state.getString(STATE_ADDRESS_ADDITIONAL);
        zipcode = state.getString(STATE_ZIPCODE);
        city = state.getString(STATE_CITY);
        // getBoolean yields false for a missing key, so an old bundle without these keys reads as
        // not accepted and not submitted.
        tosAccepted = state.getBoolean(STATE_TOS_ACCEPTED);
        submitted = state.getBoolean(STATE_SUBMITTED);
    }

    @Override
    public void attachView(View view, Bundle state) {
        // Runs first because every step below talks to the view through getView().
        super.attachView(view, state);

        // View may have been recreated
        setFromRememberedValues();
        // Recomputed before setAllEnabled so the submit button matches the restored fields, e.g.
        // all fields filled and terms accepted gives setAllEnabled(available, true).
        updateSubmitability();
        getView().setAllEnabled(available, submitable);
        if (submitted) {
            getView().showSuccess(email);
        }
    }

    public void onEmailChange(String email) {
        this.email = email;
        // The error is cleared first; updateSubmitability may set it again at once if the email is
        // malformed or does not match the confirmation.
        getView().clearEmailError();
        updateSubmitability();
    }

    public void onEmailConfirmationChange(String emailConfirmation) {
        this.emailConfirmation = emailConfirmation;
        getView().clearEmailError();
        updateSubmitability();
    }

    public void onForenameChange(String forename) {
        this.forename = forename;
        getView().clearForenameError();
        updateSubmitability();
    }

    public void onSurnameChange(String surname) {
        this.surname = surname;
        getView().clearSurnameError();
        updateSubmitability();
    }

    public void onAddressChange(String address) {
        this.address = address;
        getView().clearAddressError();
        updateSubmitability();
    }

    public void onAddressAdditionalChange(String addressAdditional) {
        this.addressAdditional = addressAdditional;
        getView().clearAddressAdditionalError();
        updateSubmitability();
    }

    public void onZipcodeChange(String zipcode) {
        this.zipcode = zipcode;
        getView().clearZipcodeError();
        updateSubmitability();
    }

    public void onCityChange(String city) {
        this.city = city;
        getView().clearCityError();
        updateSubmitability();
    }

    /**
     * There is no per-field error for the terms checkbox, so only submitability is recomputed.
     */
    public void onTosConfirmationSet(boolean tosAccepted) {
        this.tosAccepted = tosAccepted;
        updateSubmitability();
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    public void onSubmit() {
        if (!submitable) return;

        // Every input and the submit button are disabled while the request is in flight; both
        // callbacks below change that state again.
        getView().setAllEnabled(false, false);

        // Without requiresAddress only the id, email and names are sent; the address fields are
        // dropped even if filled in.
        LoyaltyRewardOrder loyaltyRewardOrder = reward.requiresAddress
                ? new LoyaltyRewardOrder(reward.id, email, forename, surname, address, addressAdditional, zipcode, city)
                : new LoyaltyRewardOrder(reward.id, email, forename, surname);

        // The request runs on an IO thread and both callbacks run on the main thread, where the
        // view and Settings are touched.
        cimService.postLoyaltyRewardOrder(loyaltyRewardOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // These keys are the same ones setFromRememberedValues reads, so the next
                    // order form starts pre-filled with these details.
                    settings.setString("LOYALTY_REWARD_ORDER_EMAIL", email);
                    settings.setString("LOYALTY_REWARD_ORDER_FORENAME", forename);
                    settings.setString("LOYALTY_REWARD_ORDER_SURNAME", surname);

                    // Address values are stored only for rewards that sent them, so an earlier
                    // remembered address is kept when the reward needs none.
                    if (reward.requiresAddress) {
                        settings.setString("LOYALTY_REWARD_ORDER_ADDRESS", address);
                        settings.setString("LOYALTY_REWARD_ORDER_ADDRESS_ADDITIONAL", addressAdditional);
                        settings.setString("LOYALTY_REWARD_ORDER_ZIPCODE", zipcode);
                        settings.setString("LOYALTY_REWARD_ORDER_CITY", city);
                    }

                    getView().showSuccess(email);
                    submitted = true;
                }, error -> {
                    // Inputs are re-enabled first, so the user can retry after either outcome
                    // below.
                    getView().setAllEnabled(true, true);

                    if (error instanceof HttpException) {
                        Response<?> response = ((HttpException) error).response();
                        // Only a 4xx reply with a body is parsed for field errors, e.g. a 400
                        // carrying an email message; a 500 or a reply without a body goes straight
                        // to the alert.
                        if (response.code() >= 400 && response.code() < 500 && response.errorBody() != null) {
                            try {
                                LoyaltyRewardOrderError loyaltyRewardOrderError = LoganSquare.mapperFor(LoyaltyRewardOrderError.class)
                                        .parse(response.errorBody().byteStream());
                                if (loyaltyRewardOrderError.hasError()) {
                                    updateErrors(loyaltyRewardOrderError);
                                    // Submit stays off until the next field change runs
                                    // updateSubmitability again.
                                    getView().setSubmitEnabled(false);
                                    return;
                                }
                            } catch (IOException e) {
                                // A body that cannot be parsed is only logged and falls through to
                                // the generic alert.
                                Timber.d(e, "Failed to parse loyalty reward order response");
                            }
                        }
                    }
                    // Reached for non-HTTP errors, 5xx codes, missing bodies, parse failures and
                    // error bodies whose hasError is false.
                    Utils.logThrowable(error, "Failed to submit loyalty reward order");
                    getView().showNetworkErrorAlert();
                });
    }

    /**
     * Shows each server message on its field and leaves fields with a null message unchanged; the
     * server names firstName, lastName and zipCode map to forename, surname and zipcode.
     */
    private void updateErrors(LoyaltyRewardOrderError loyaltyRewardOrderError) {
        if (loyaltyRewardOrderError.email != null) {
            getView().setEmailError(loyaltyRewardOrderError.email);
        }

        if (loyaltyRewardOrderError.firstName != null) {
            getView().setForenameError(loyaltyRewardOrderError.firstName);
        }

        if (loyaltyRewardOrderError.lastName != null) {
            getView().setSurnameError(loyaltyRewardOrderError.lastName);
        }

        if (loyaltyRewardOrderError.address != null) {
            getView().setAddressError(loyaltyRewardOrderError.address);
        }

        if (loyaltyRewardOrderError.addressAdditional != null) {
            getView().setAddressAdditionalError(loyaltyRewardOrderError.addressAdditional);
        }

        if (loyaltyRewardOrderError.zipCode != null) {
            getView().setZipcodeError(loyaltyRewardOrderError.zipCode);
        }

        if (loyaltyRewardOrderError.city != null) {
            getView().setCityError(loyaltyRewardOrderError.city);
        }
    }

    /**
     * Pre-fills each still-null field from Settings and pushes any value found into the view; a
     * field with no stored value stays null.
     */
    private void setFromRememberedValues() {
        if (email == null) {
            email = settings.getString("LOYALTY_REWARD_ORDER_EMAIL");
            if (email != null) {
                // The confirmation copies the remembered email, so the mismatch check in
                // updateSubmitability passes without retyping.
                emailConfirmation = email;
                getView().setEmail(email);
            }
        }

        if (forename == null) {
            forename = settings.getString("LOYALTY_REWARD_ORDER_FORENAME");
            if (forename != null) {
                getView().setForename(forename);
            }
        }

        if (surname == null) {
            surname = settings.getString("LOYALTY_REWARD_ORDER_SURNAME");
            if (surname != null) {
                getView().setSurname(surname);
            }
        }

        if (address == null) {
            address = settings.getString("LOYALTY_REWARD_ORDER_ADDRESS");
            if (address != null) {
                getView().setAddress(address);
            }
        }

        if (addressAdditional == null) {
            addressAdditional = settings.getString("LOYALTY_REWARD_ORDER_ADDRESS_ADDITIONAL");
            if (addressAdditional != null) {
                getView().setAddressAdditional(addressAdditional);
            }
        }

        if (zipcode == null) {
            zipcode = settings.getString("LOYALTY_REWARD_ORDER_ZIPCODE");
            if (zipcode != null) {
                getView().setZipcode(zipcode);
            }
        }

        if (city == null) {
            city = settings.getString("LOYALTY_REWARD_ORDER_CITY");
            if (city != null) {
                getView().setCity(city);
            }
        }
    }

    /**
     * Both email fields, both names and the terms flag are always required; address, zipcode and
     * city are required only when the reward requires an address, and the additional address line
     * never is.
     */
    private void updateSubmitability() {
        // A local copy is built so the email checks below can still force it to false before the
        // field and the view are updated.
        boolean submitable = !TextUtils.isEmpty(email)
                && !TextUtils.isEmpty(emailConfirmation)
                && !TextUtils.isEmpty(forename)
                && !TextUtils.isEmpty(surname)
                && tosAccepted
                && (!reward.requiresAddress
                    || !TextUtils.isEmpty(address) && !TextUtils.isEmpty(zipcode) && !TextUtils.isEmpty(city));

        // Email checks run only once something is typed, so an empty field shows no error.
        if (!TextUtils.isEmpty(email)) {
            if (!email.contains("@") || !email.contains(".")) {
                submitable = false;
                getView().setEmailError(R.string.email_invalid);
            } else if (!TextUtils.isEmpty(emailConfirmation) && !email.equalsIgnoreCase(emailConfirmation.toLowerCase())) {
                submitable = false;
                getView().setEmailError(R.string.email_confirmation_error);
            }
        }

        this.submitable = submitable;
        getView().setSubmitEnabled(submitable);
    }

    /**
     * Implemented by the screen showing the form; the presenter calls it for all display and
     * enabling changes.
     */
    public interface View {
        /**
         * The first flag enables the inputs and the second enables submit.
         */
        void setAllEnabled(boolean enabled, boolean submitEnabled);
        void setSubmitEnabled(boolean enabled);

        void setEmail(String email);
        /**
         * Takes a string resource id for locally detected errors; the String overload carries
         * messages from the server.
         */
        void setEmailError(int errorMessageId);
        void setEmailError(String errorMessage);
        void clearEmailError();

        void setForename(String forename);
        void setForenameError(String errorMessage);
        void clearForenameError();

        void setSurname(String surname);
        void setSurnameError(String errorMessage);
        void clearSurnameError();

        void setAddress(String address);
        void setAddressError(String errorMessage);
        void clearAddressError();

        void setAddressAdditional(String addressAdditional);
        void setAddressAdditionalError(String errorMessage);
        void clearAddressAdditionalError();

        void setZipcode(String zipcode);
        void setZipcodeError(String errorMessage);
        void clearZipcodeError();

        void setCity(String addressCity);
        void setCityError(String errorMessage);
        void clearCityError();

        void showNetworkErrorAlert();
        void showSuccess(String email);
    }
}
