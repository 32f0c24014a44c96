/*
 * Holds the five values of a notification status refresh request: a numeric customer number plus
 * four string identifiers, each null until its setter runs. Every accessor only reads or writes
 * its field, with no checks.
 */
package com.solrotro.bonusapp.data.input.notification.refleshnotifstatus;

import java.math.BigDecimal;

public class RefleshNotificationStatusInput {
    /**
     * BigDecimal keeps the customer number as an exact decimal, so long digit sequences are not
     * rounded as they could be in a double.
     */
    private BigDecimal customerNumber;
    private String notificationType;
    private String matchingId;
    private String moduleUniqueId;
    private String notificationMasterId;

    public BigDecimal getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(BigDecimal customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getMatchingId() {
        return matchingId;
    }

    public void setMatchingId(String matchingId) {
        this.matchingId = matchingId;
    }

    public String getModuleUniqueId() {
        return moduleUniqueId;
    }

    public void setModuleUniqueId(String moduleUniqueId) {
        this.moduleUniqueId = moduleUniqueId;
    }

    public String getNotificationMasterId() {
        return notificationMasterId;
    }

    public void setNotificationMasterId(String notificationMasterId) {
        this.notificationMasterId = notificationMasterId;
    }
}
