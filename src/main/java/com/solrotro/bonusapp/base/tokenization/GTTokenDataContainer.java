/*
 * Groups three GTTokenData tokens (login, read-only, encryption), an install id and a token status
 * into one serializable object. The status is kept as an int from 0 to 3, matching the
 * GT_TOKEN_STATUS constants, and callers see it as an enum constant of a class that
 * ClassResolver.resolve returns at runtime. getStatus turns the int into a constant by reading a
 * static field of that class by name, and setStatus turns a constant back into the int by
 * reference comparison. A new container starts NOT_ACTIVE, with all tokens and the install id
 * null.
 */
package com.solrotro.bonusapp.base.tokenization;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import common.ClassResolver;


public class GTTokenDataContainer implements Serializable{

	public static final int GT_TOKEN_STATUS_NOT_ACTIVE = 0;
	public static final int GT_TOKEN_STATUS_ACTIVE = 1;
	public static final int GT_TOKEN_STATUS_ACTIVE_BUT_NEEDS_RECYCLE = 2;
	public static final int GT_TOKEN_STATUS_LOCKED = 3;
	
	
	private static final long serialVersionUID = -603991785693444717L;
	
	private GTTokenData				loginToken;
	private GTTokenData				readonlyToken;
	private GTTokenData				encryptionToken;
	/**
	 * Only values 0 to 3 are ever written here; storing an int keeps serialization independent of
	 * the resolved enum class.
	 */
	private int						status;
	private String					installId;
	
	public GTTokenDataContainer() {
		status = GT_TOKEN_STATUS_NOT_ACTIVE;
	}

	// the status enum class is resolved at runtime; its constants are read by field name
	public Enum getStatus() throws IllegalAccessException, NoSuchFieldException {
		int i = this.status;

		// Status 0 reads the field "IconCompatParcelizer", as does any out-of-range value in the
		// final else.
		if (i == 0) {
			float complexToFloat = TypedValue.complexToFloat(0);
			// The class is resolved anew on every call, with arguments built from platform calls
			// on fixed inputs. getField throws NoSuchFieldException if the named constant is
			// absent, and get(null) reads it as a static field.
			Class statusClass = (Class) ClassResolver.resolve((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 64, (char) (Color.alpha(0) + 7546), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45);
			return (Enum) statusClass.getField("IconCompatParcelizer").get((Object) null);
		} else if (i == 1) {
			Class statusClass = (Class) ClassResolver.resolve(64 - Color.red(0), (char) (ImageFormat.getBitsPerPixel(0) + 7547), TextUtils.lastIndexOf("", '0') + 46);
			return (Enum) statusClass.getField("read").get((Object) null);
		} else if (i == 2) {
			Class statusClass = (Class) ClassResolver.resolve(64 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (7545 - TextUtils.lastIndexOf("", '0', 0)), 45 - (ViewConfiguration.getEdgeSlop() >> 16));
			return (Enum) statusClass.getField("write").get((Object) null);
		} else if (i == 3) {
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			Class statusClass = (Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)) + 65, (char) (TextUtils.indexOf("", "", 0, 0) + 7546), 45 - Gravity.getAbsoluteGravity(0, 0));
			return (Enum) statusClass.getField("RemoteActionCompatParcelizer").get((Object) null);
		} else {
			Class statusClass = (Class) ClassResolver.resolve(64 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ImageFormat.getBitsPerPixel(0) + 7547), 44 - TextUtils.indexOf("", '0'));
			return (Enum) statusClass.getField("IconCompatParcelizer").get((Object) null);
		}
	}

	/**
	 * Each branch resolves the class again and compares _status by reference with one named
	 * constant, so the first match wins and at most four lookups run per call; for example, the
	 * "write" constant stores 2.
	 */
	public void setStatus(Enum _status) throws IllegalAccessException, NoSuchFieldException {
		// These three readings are taken once up front and feed only the resolve arguments of the
		// first and fourth comparisons.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		if (_status == ((Class)ClassResolver.resolve(65 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (char) (7546 - TextUtils.indexOf("", "")), (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 44)).getField("IconCompatParcelizer").get((Object) null)) {
			status = 0;
		} else if (_status == ((Class)ClassResolver.resolve(64 - View.getDefaultSize(0, 0) , (char) (7546 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("read").get((Object) null)) {
			status = 1;
		} else if (_status == ((Class)ClassResolver.resolve(64 - Drawable.resolveOpacity(0, 0) , (char) (7546 - TextUtils.getCapsMode("", 0, 0)), 45 - KeyEvent.getDeadChar(0, 0))).getField("write").get((Object) null)) {
			status = 2;
		} else if (_status == ((Class)ClassResolver.resolve(64 - (ViewConfiguration.getScrollBarSize() >> 8) , (char) (7546 - KeyEvent.keyCodeFromString("")), 46 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)))).getField("RemoteActionCompatParcelizer").get((Object) null)) {
			status = 3;
		} else {
			// A value that matches none of the four constants, such as a constant of another enum,
			// resets the status to 0 (GT_TOKEN_STATUS_NOT_ACTIVE) instead of failing.
			status = 0;
		}
	}
	
	public GTTokenData getLoginToken() {
		return loginToken;
	}
	public void setLoginToken(GTTokenData loginToken) {
		this.loginToken = loginToken;
	}
	public GTTokenData getReadonlyToken() {
		return readonlyToken;
	}
	public void setReadonlyToken(GTTokenData readonlyToken) {
		this.readonlyToken = readonlyToken;
	}

	public GTTokenData getEncryptionToken() {
		return encryptionToken;
	}

	public void setEncryptionToken(GTTokenData encryptionToken) {
		this.encryptionToken = encryptionToken;
	}

	public String getInstallId() {
		return installId;
	}

	public void setInstallId(String installId) {
		this.installId = installId;
	}
}
