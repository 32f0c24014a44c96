/*
 * Prefix and substring tests on a QR code target identifier, exposed as static methods for Java
 * callers.
 */
package o

    object QrCodeTypeChecker {
        @JvmStatic
        fun startsWith96(targetIdentifier: String): Boolean = targetIdentifier.startsWith("96")
        @JvmStatic
        fun startsWith97(targetIdentifier: String): Boolean = targetIdentifier.startsWith("97")
        @JvmStatic
        fun containsBkmAndFast(targetIdentifier: String): Boolean = targetIdentifier.contains("TR.COM.BKM") && targetIdentifier.contains("TR.GOV.TCMB.FAST")
        @JvmStatic
        fun containsTcmbFast(targetIdentifier: String): Boolean = targetIdentifier.contains("TR.GOV.TCMB.FAST")
    }
