package o;

import java.math.BigDecimal;

/**
 * One card family or product group row of the card lists (CardProductGroupAdapter): the CMS image
 * id of its card picture, its title and short text, and the family, upper group and group codes
 * its click hands on.
 */
public final class CardProductGroup {
    public BigDecimal productCode;
    public String header;
    public String banner;
    public String familyCode;
    public String upperGroupParameterCode;
    public String groupParameterCode;
    public String ownership;

    public CardProductGroup() {
    }

    public CardProductGroup(BigDecimal productCode, String header, String banner, String familyCode, String ownership) {
        this.productCode = productCode;
        this.header = header;
        this.banner = banner;
        this.familyCode = familyCode;
        this.ownership = ownership;
    }
}
