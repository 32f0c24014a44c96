/*
 * When the class loads, a static initializer builds a HashMap holding the same twelve entries as
 * SocNameTable. init has an empty body, so calling it only makes the JVM run that class
 * initialization once.
 */
package o;

import java.util.HashMap;

public final class SocNameTableAlt
{
    static {
        new HashMap<String, String>() {
            {
                this.put("", "");
                this.put("msmnile", "snapdragon855");
                this.put("lito", "snapdragon765");
                this.put("kona", "snapdragon865");
                this.put("lahaina", "snapdragon888");
                this.put("kirin970", "kirin970");
                this.put("kirin980", "kirin980");
                this.put("kirin990", "kirin990");
                this.put("erd9815_r", "exynos1080");
                this.put("mt6853", "tj720");
                this.put("mt6873", "tj800");
                this.put("mt6885", "tj1000");
            }
        };
    }
    
    public static void init() {
    }
}
