/*
 * Carries the result of a push notification operation: a status code, an action screen code with
 * its screen parameters, a module id, the unread notification count, and sound, category and image
 * values. Each field has a plain getter and setter with no validation, and fields never set read
 * back as null.
 */
package com.solrotro.bonusapp.data.output.notification.pushoperation;

import java.math.BigDecimal;

public class PushNotificationOperationOutput {

    /**
     * Held as text, so callers compare or parse the status code themselves.
     */
    private String statusCode;

    private String actionScreenCode;

    private String moduleId;

    private String screenParameters;

    /**
     * A BigDecimal rather than an int, so null means no count was set, and callers convert it, for
     * example with intValue(), before using it as a plain number.
     */
    private BigDecimal unreadNotificationCount;

    private String sound;

    private String category;

    private String image;

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getActionScreenCode() {
        return actionScreenCode;
    }

    public void setActionScreenCode(String actionScreenCode) {
        this.actionScreenCode = actionScreenCode;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getScreenParameters() {
        return screenParameters;
    }

    public void setScreenParameters(String screenParameters) {
        this.screenParameters = screenParameters;
    }

    public BigDecimal getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(BigDecimal unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
}
