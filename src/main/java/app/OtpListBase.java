package app;

/**
 * Base of the OTP lists; Pos3dOtpList adds nothing to it.
 */
class OtpListBase {
}
