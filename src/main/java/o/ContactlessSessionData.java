/*
 * Groups session state with no methods: ten SessionValue slots, a flag, a byte code and a
 * CardIdentifier. They start as null, false or zero, and callers fill them directly.
 */
package o;

public final class ContactlessSessionData {
    boolean flag;
    SessionValue firstValue = null;
    SessionValue secondValue = null;
    public SessionValue fourthValue = null;
    SessionValue thirdValue = null;
    SessionValue fifthValue = null;
    SessionValue sixthValue = null;
    public SessionValue seventhValue = null;
    SessionValue eighthValue = null;
    SessionValue ninthValue = null;
    SessionValue tenthValue = null;
    byte code = 0;
    CardIdentifier digitizedCardId = null;
}
