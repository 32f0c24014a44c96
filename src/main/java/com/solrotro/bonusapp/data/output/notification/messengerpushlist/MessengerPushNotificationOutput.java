/*
 * Carries one messenger push notification entry as thirteen String fields, each with a plain
 * getter and setter that do no checks or conversion. Every field is a String, including the date,
 * the unread indicator and both ids, so callers parse or compare them themselves. Fields never set
 * read back as null. The class implements Serializable, and all its fields are Strings, so an
 * instance can go through Java serialization.
 */
package com.solrotro.bonusapp.data.output.notification.messengerpushlist;

import java.io.Serializable;

public class MessengerPushNotificationOutput implements Serializable{

    private String actionScreenCode;

    /**
     * Kept as raw text; no date format is applied or checked here.
     */
    private String notificationDate;

    private String messageText;

    private String imageName;

    /**
     * Stored as one String; any structure inside it is left to the code that reads it.
     */
    private String screenParameters;

    private String tipsIndicator;

    private String sendType;

    /**
     * An indicator held as text rather than a boolean, so nothing here limits it to two values.
     */
    private String unreadInd;

    /**
     * Set and read apart from notificationId below; neither setter touches the other id.
     */
    private String masterNotifId;

    private String notificationId;

    private String notificationType;

    private String buttonText;

    private String messengerType;

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getMessengerType() {
        return messengerType;
    }

    public void setMessengerType(String messengerType) {
        this.messengerType = messengerType;
    }

    public String getActionScreenCode() {
        return actionScreenCode;
    }

    public void setActionScreenCode(String actionScreenCode) {
        this.actionScreenCode = actionScreenCode;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getScreenParameters() {
        return screenParameters;
    }

    public void setScreenParameters(String screenParameters) {
        this.screenParameters = screenParameters;
    }

    public String getTipsIndicator() {
        return tipsIndicator;
    }

    public void setTipsIndicator(String tipsIndicator) {
        this.tipsIndicator = tipsIndicator;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getUnreadInd() {
        return unreadInd;
    }

    public void setUnreadInd(String unreadInd) {
        this.unreadInd = unreadInd;
    }

    public String getMasterNotifId() {
        return masterNotifId;
    }

    public void setMasterNotifId(String masterNotifId) {
        this.masterNotifId = masterNotifId;
    }
}
