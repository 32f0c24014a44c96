/*
 * Lazily created singleton that reads Indicator items from a ListSource. The JVM builds INSTANCE
 * once, when the first getInstance call loads InstanceHolder.
 */
package o;

import java.util.List;

public final class ReportHolder
{
    public static final class InstanceHolder
    {

        private static final ReportHolder INSTANCE = new ReportHolder((byte) 0);

        public static ReportHolder getInstance()
        {
            return INSTANCE;
        }
    }


    private ListSource<Indicator> source;

    private ReportHolder()
    {
        source = new ListSource<>(Indicator.class);
    }

    /**
     * Package-level constructor used by InstanceHolder; the byte argument is ignored.
     */
    ReportHolder(byte byte0)
    {
        this();
    }

    public final <T> void processIndicators()
    {
        List<Indicator> list = source.getItems();
        if (list.isEmpty())
        {
            return;
        }
        for (Indicator indicator : list)
        {
            // No work is done per indicator.
        }

    }

}
