/*
 * Extends ExpireRewardListOutput with 4 passed to the super constructor. Streams in both
 * directions are wrapped with a ConversionFilter that gets the inherited read value, flagged true
 * for output and false for input. createEncoder supplies an IdFilterEncoder built with 7.
 */
package o;

import java.io.InputStream;

public final class RewardCodeOutput extends ExpireRewardListOutput
{
    public RewardCodeOutput() {
        super(4);
    }
    
    @Override
    public final InputStream wrapInput(final InputStream inputStream, final StreamContext context) {
        return new FilterInputWrapper(inputStream, new ConversionFilter(false, read));
    }
    
    @Override
    final FilterEncoder createEncoder() {
        return new IdFilterEncoder(this, 7L);
    }
    
    @Override
    public final OutputSink write(final OutputSink output, final StreamContext context) {
        return new FilteredOutputSink(output, new ConversionFilter(true, read));
    }
}
