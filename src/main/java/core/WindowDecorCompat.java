/*
 * Sets whether a window's decor view fits system windows according to the platform level. API 30
 * and above use Window.setDecorFitsSystemWindows, API 16 to 29 edit the decor view's system UI
 * visibility bits, and older levels do nothing. getController wraps the window and view in a new
 * WindowInsetsControllerCompat on every call.
 */
package core;

import androidx.core.view.WindowInsetsControllerCompat;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowDecorCompat {

	static class Api30Impl {
		static void setDecorFitsSystemWindows(Window window, boolean fitSystemWindows) {
			window.setDecorFitsSystemWindows(fitSystemWindows);
		}
	}

	static class LegacyImpl {
		// Clears or sets the layout-stable, hide-navigation and fullscreen layout flags (0x700)
		static void setDecorFitsSystemWindows(Window window, boolean fitSystemWindow) {
			View decorView = window.getDecorView();
			int systemUiVis = decorView.getSystemUiVisibility();
			// -1793 is the bitwise complement of 1792, so the AND clears exactly those three bits
			// and keeps the rest; for example, 0x704 becomes 0x4, while OR with 1792 turns 0x4
			// back into 0x704.
			if (fitSystemWindow)
				systemUiVis &= -1793;
			else
				systemUiVis |= 1792;
			decorView.setSystemUiVisibility(systemUiVis);
		}
	}

	public static void setDecorFitsSystemWindows(Window window, boolean fitSystemWindow) {
		if (Build.VERSION.SDK_INT >= 30) {
			Api30Impl.setDecorFitsSystemWindows(window, fitSystemWindow);
		} else if (Build.VERSION.SDK_INT >= 16) {
			LegacyImpl.setDecorFitsSystemWindows(window, fitSystemWindow);
		}
	}

	public static WindowInsetsControllerCompat getController(Window window, View view) {
		return new WindowInsetsControllerCompat(window, view);
	}
}
