/*
 * Supplies a WebView compat converter boundary object and an array of feature name strings.
 */
package o;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebkitProviderFactory {
   WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

   String[] getFeatures();
}
