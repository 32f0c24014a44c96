/*
 * Gson binds the JSON keys token and expireTime to these fields.
 */
package common;

import com.google.gson.annotations.SerializedName;

public final class TokenData
{
    @SerializedName(value="token")
    public String token;
    @SerializedName(value="expireTime")
    public long expireTime;
}
