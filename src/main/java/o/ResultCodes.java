/*
 * Holds a response type whose success flag and message both come from its integer result code
 * through ResultCodeMapper.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class ResultCodes {

    public static class ResultCode extends BaseResponse {
        @SerializedName("resCode")
        public int resCode = -1;

        private ResultCode() {
        }

        @Override
        public final boolean isSuccess() {
            return ResultCodeMapper.isSuccess(this.resCode);
        }

        @Override
        public final String resultMessage() {
            return ResultCodeMapper.messageFor(this.resCode);
        }
    }
}
