/*
 * A serializable holder for three public string fields, with no behaviour of its own.
 */
package app;

import java.io.Serializable;

public final class IgaAvailable implements Serializable {
    public String first;
    public String second;
    public String third;
}
