package com.brivitro.android.user_registration;

import com.brivitro.android.misc.Settings;
import com.brivitro.android.rest.UserService;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Registers the user's uuid with the API once, before the first request that needs a known user.
 */
public class UserRegister {
    private static final String USER_REGISTERED = "USER_REGISTERED";

    private final UserService userService;
    private final Settings settings;

    @Inject
    public UserRegister(UserService userService, Settings settings) {
        this.userService = userService;
        this.settings = settings;
    }

    /**
     * Emits the registered uuid, registering it first if that has not happened yet.
     */
    public Single<String> register() {
        String uuid = settings.getUserUuid();
        if (settings.getBoolean(USER_REGISTERED)) {
            return Single.just(uuid);
        }
        return userService.registerUser(uuid)
                .andThen(Single.fromCallable(() -> {
                    settings.setBoolean(USER_REGISTERED, true);
                    return uuid;
                }));
    }
}
