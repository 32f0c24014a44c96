/*
 * Declares an OTP backend that sends an OTP and checks its state.
 */
package o;

public interface DataTransportBackend
{
    TransportEventInternal checkOtpState(TransportEventInternal p0);
    
    SmsText sendOtp(SendOtpWithHeaderInput p0);
}
