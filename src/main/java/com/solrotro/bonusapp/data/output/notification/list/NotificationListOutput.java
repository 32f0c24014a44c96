/*
 * Serializable wrapper around a list of NotificationOutput that can sort the list in place by
 * ascending priorityNum.
 */
package com.solrotro.bonusapp.data.output.notification.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

public class NotificationListOutput implements Serializable {
	
	private ArrayList<NotificationOutput> notificationList;

	public ArrayList<NotificationOutput> getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(ArrayList<NotificationOutput> notificationList) {
		this.notificationList = notificationList;
	}

	/**
	 * Sorts through NotificationOutput.compareTo. The list and each element's priorityNum must be
	 * non-null. Because Collections.sort is stable, equal priorities keep their order.
	 */
	public void sortListByPriorityNum() {
		Collections.sort(notificationList);
	}
}
