/*
 * Builds, from one JSON response object, a holder for three lists of notification lines (alerts,
 * messages, hints) plus two status flags, each with its text. create reads the flags and their
 * texts first. It then turns each of the three arrays into a list by making one
 * NotificationListLineMobileOutput per object entry and calling that entry's create. A missing or
 * empty array leaves its list null rather than empty, so callers must null-check each list getter.
 * toJson returns null, so no JSON is produced from this type.
 */
package com.solrotro.bonusapp.data.output.notification;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

import o.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationLastMobileOutput extends BaseGsonOutput {

	/**
	 * Each list is null when its JSON array was absent or had length zero. A list is empty, not
	 * null, when the array had entries but getJSONObjectAt returned null for every one of them.
	 */
	private List<NotificationListLineMobileOutput> listAlerts;
	private List<NotificationListLineMobileOutput> listMessages;
	private List<NotificationListLineMobileOutput> listHints;

	private boolean callFailed;
	private String failMessage;

	private boolean noData;
	private String noDataMessage;

	public NotificationLastMobileOutput() {

	}

	public List<NotificationListLineMobileOutput> getListAlerts() {
		return listAlerts;
	}

	public void setListAlerts(List<NotificationListLineMobileOutput> listAlerts) {
		this.listAlerts = listAlerts;
	}

	public List<NotificationListLineMobileOutput> getListMessages() {
		return listMessages;
	}

	public void setListMessages(List<NotificationListLineMobileOutput> listMessages) {
		this.listMessages = listMessages;
	}

	public List<NotificationListLineMobileOutput> getListHints() {
		return listHints;
	}

	public void setListHints(List<NotificationListLineMobileOutput> listHints) {
		this.listHints = listHints;
	}

	public boolean isCallFailed() {
		return callFailed;
	}

	public void setCallFailed(boolean callFailed) {
		this.callFailed = callFailed;
	}

	public String getFailMessage() {
		return failMessage;
	}

	public void setFailMessage(String failMessage) {
		this.failMessage = failMessage;
	}

	public boolean isNoData() {
		return noData;
	}

	public void setNoData(boolean noData) {
		this.noData = noData;
	}

	public String getNoDataMessage() {
		return noDataMessage;
	}

	public void setNoDataMessage(String noDataMessage) {
		this.noDataMessage = noDataMessage;
	}

	@Override
	public void create(Object object) {
		// The cast throws ClassCastException if create is given anything but a JSONObject.
		JSONObject jsonObject = (JSONObject) object;
		this.setCallFailed(JsonUtils.getBoolean(jsonObject, "callFailed"));
		this.setFailMessage(JsonUtils.getNonEmptyString(jsonObject, "failMessage"));

		this.setNoData(JsonUtils.getBoolean(jsonObject, "noData"));
		this.setNoDataMessage(JsonUtils.getNonEmptyString(jsonObject, "noDataMessage"));

		// Example: "listAlerts": [] leaves listAlerts null. A two-entry array whose second entry
		// comes back null from getJSONObjectAt gives a list of size 1.
		JSONArray listAlertsJsonArray = JsonUtils.getJSONArray(jsonObject, "listAlerts");
		JSONObject listAlertJSONObject;
		if (listAlertsJsonArray != null && listAlertsJsonArray.length() > 0) {
			this.listAlerts = new ArrayList<>();
			for (int i = 0; i < listAlertsJsonArray.length(); i++) {
				listAlertJSONObject = JsonUtils.getJSONObjectAt(listAlertsJsonArray, i);
				// Entries that do not come back as objects are skipped, so list positions need not
				// match array indexes.
				if (listAlertJSONObject != null) {
					NotificationListLineMobileOutput notificationListLineMobileOutput = new NotificationListLineMobileOutput();
					notificationListLineMobileOutput.create(listAlertJSONObject);
					this.listAlerts.add(notificationListLineMobileOutput);
				}

			}
		} else {
			// Assigning null explicitly also clears a list left over from an earlier create call
			// on the same instance.
			this.listAlerts = null;
		}
		// Messages and hints follow the same rules as alerts: null for a missing or empty array,
		// and null entries skipped.
		JSONArray listMessagesJsonArray = JsonUtils.getJSONArray(jsonObject, "listMessages");
		JSONObject listMessagesJSONObject;
		if (listMessagesJsonArray != null && listMessagesJsonArray.length() > 0) {
			this.listMessages = new ArrayList<>();
			for (int i = 0; i < listMessagesJsonArray.length(); i++) {
				listMessagesJSONObject = JsonUtils.getJSONObjectAt(listMessagesJsonArray, i);
				if (listMessagesJSONObject != null) {
					NotificationListLineMobileOutput notificationListLineMobileOutput = new NotificationListLineMobileOutput();
					notificationListLineMobileOutput.create(listMessagesJSONObject);
					this.listMessages.add(notificationListLineMobileOutput);
				}

			}
		} else {
			this.listMessages = null;
		}
		JSONArray listHintsJsonArray = JsonUtils.getJSONArray(jsonObject, "listHints");
		JSONObject listHintsJSONObject;
		if (listHintsJsonArray != null && listHintsJsonArray.length() > 0) {
			this.listHints = new ArrayList<>();
			for (int i = 0; i < listHintsJsonArray.length(); i++) {
				listHintsJSONObject = JsonUtils.getJSONObjectAt(listHintsJsonArray, i);
				if (listHintsJSONObject != null) {
					NotificationListLineMobileOutput notificationListLineMobileOutput = new NotificationListLineMobileOutput();
					notificationListLineMobileOutput.create(listHintsJSONObject);
					this.listHints.add(notificationListLineMobileOutput);
				}

			}
		} else {
			this.listHints = null;
		}

	}

	@Override
	public JSONObject toJson() {
		return null;
	}
}
