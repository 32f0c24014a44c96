/*
 * Fills an activation-proof data record with device facts read once at construction: platform tag,
 * screen resolution, OS release and incremental build, manufacturer, model, product, build
 * fingerprint, and whether a default NFC adapter exists. The serial number is always left empty.
 */
package app;

import com.solrotro.bonusapp.data.input.hce.ActivationProofInputData;

import android.content.Context;
import android.graphics.Point;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class DeviceInfoProvider extends ActivationProofInputData
{
	public DeviceInfoProvider(final Context context) {
		super();
		final NfcAdapter defaultAdapter = ((NfcManager)context.getSystemService("nfc")).getDefaultAdapter();
		this.platform = "ANDROID";
		final Point screenSize = getScreenSize(context);
		// Width comes first, joined by "X": a 1080 by 2400 display gives "1080X2400".
		this.screenResolution = String.valueOf(screenSize.x) + "X" + String.valueOf(screenSize.y);
		this.osVersion = Build.VERSION.RELEASE;
		this.osIncremental = Build.VERSION.INCREMENTAL;
		this.manufacturer = Build.MANUFACTURER;
		this.model = Build.MODEL;
		this.product = Build.PRODUCT;
		this.serialNumber = "";
		// The flag is stored as the text "true" or "false".
		this.nfcSupported = ((defaultAdapter == null) ? "false" : "true");
		this.fingerprint = Build.FINGERPRINT;
	}
	
	private static Point getScreenSize(final Context context) {
		final Point point = new Point();
		final Display defaultDisplay = ((WindowManager)context.getSystemService("window")).getDefaultDisplay();
		// API 17 and later report the full display size directly; older versions try the
		// getRawWidth and getRawHeight methods by reflection and fall back to getSize if either
		// lookup or call throws.
		if (Build.VERSION.SDK_INT >= 17) {
			defaultDisplay.getRealSize(point);
		}
		else {
			try {
				final Method method = Display.class.getMethod("getRawWidth");
				final Method method2 = Display.class.getMethod("getRawHeight");
				point.set((int)method.invoke(defaultDisplay), (int)method2.invoke(defaultDisplay));
			}
			catch (final Exception ex) {
				defaultDisplay.getSize(point);
			}
		}
		return point;
	}
}
