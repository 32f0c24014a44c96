/*
 * Log environment values, each with the fixed integer that getNumber returns for protobuf
 * encoding.
 */
package common;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum  LogEnvironment implements ProtoEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3),
    ;

    @Override
    public final int getNumber() {
        return this.value;
    }

    private final int value;

    private LogEnvironment(int value) {
        this.value = value;
    }
}
