package com.solrotro.bonusapp.data.output.notification.refleshnotifstatus;

/**
 * Response data of the notification status refresh; no caller reads a field of it.
 */
public class RefleshNotificationStatusOutput {
}
