package o;

/**
 * Pairs sending an OTP with checking its state.
 */
public interface SmsOtpService
{
    BaseFastActivity checkOtpState(BaseFastActivity p0);
    
    SmsText sendOtp(SendOtpWithHeaderInput p0);
}
