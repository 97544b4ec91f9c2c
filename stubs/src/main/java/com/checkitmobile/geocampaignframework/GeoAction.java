// Stand-in for the proprietary geo campaign framework (not served): only the members the app calls.
package com.checkitmobile.geocampaignframework;

import java.util.Date;

public class GeoAction {
    private final String id;
    private final String title;
    private final String message;
    private final String actionUrl;
    private final String notificationId;
    private final Long bookingId;
    private final Long companyId;
    private final Long numericConditionId;
    private final Date pushDate;

    public GeoAction(String id, String title, String message, String actionUrl, String notificationId,
                     Long bookingId, Long companyId, Long numericConditionId, Date pushDate) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.actionUrl = actionUrl;
        this.notificationId = notificationId;
        this.bookingId = bookingId;
        this.companyId = companyId;
        this.numericConditionId = numericConditionId;
        this.pushDate = pushDate;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public Long getBookingId() {
        return bookingId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Long getNumericConditionId() {
        return numericConditionId;
    }

    public Date getPushDate() {
        return pushDate;
    }
}
