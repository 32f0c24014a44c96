/*
 * Serializable, mutable record of ad and referral attributes: money figures as BigDecimal,
 * identifiers and text as strings, plus a date, three flags, a count and a token.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class HuaweiAdsReferrer implements Serializable {
    public BigDecimal averageValue;
    public BigDecimal bidPrice;
    public BigDecimal cost;
    public BigDecimal costPerClick;
    public BigDecimal ecpm;
    public BigDecimal revenue;
    public BigDecimal totalRevenue;
    public String adId;
    public String adType;
    public String appId;
    public String campaignId;
    public String campaignName;
    public String country;
    public String creativeId;
    public String currency;
    public String description;
    public String extraOne;
    public String extraTwo;
    public String label;
    public String medium;
    public String packageName;
    public String platform;
    public String referrer;
    public String source;
    public String title;
    public String url;
    /**
     * Unlike the other fields, date is package-private, so only code in package o can read or set
     * it directly.
     */
    Date date;
    public boolean tracked;
    public boolean enabled;
    public boolean clicked;
    public int count;
    public String token;

    /**
     * Only title, description, url, source, medium and token start as empty strings; every other
     * String and BigDecimal starts null, and the date is null until set.
     */
    public HuaweiAdsReferrer() {
        this.title = "";
        this.description = "";
        this.url = "";
        this.source = "";
        this.medium = "";
        this.count = 0;
        this.token = "";
    }
}
