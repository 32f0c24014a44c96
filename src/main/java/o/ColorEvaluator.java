/*
 * Interpolates ARGB colours in linear light. The red, green and blue channels are decoded with
 * gamma 2.2, blended, then re-encoded with 1/2.2. Alpha is blended linearly.
 */
package o;

import android.animation.TypeEvaluator;

public final class ColorEvaluator
implements TypeEvaluator {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    public Integer evaluate(float f, Integer n, Integer n2) {
        // Each channel is shifted and then masked with 255, so negative (high-alpha) ints still
        // give 0..255.
        float f2 = (float)(n >> 24 & 255) / 255.0f;
        float f3 = (float)Math.pow((float)(n >> 16 & 255) / 255.0f, 2.2);
        float f4 = (float)Math.pow((float)(n >> 8 & 255) / 255.0f, 2.2);
        float f5 = (float)Math.pow((float)(n & 255) / 255.0f, 2.2);
        float f6 = (float)Math.pow((float)(n2 >> 16 & 255) / 255.0f, 2.2);
        float f7 = (float)Math.pow((float)(n2 >> 8 & 255) / 255.0f, 2.2);
        float f8 = (float)Math.pow((float)(n2 & 255) / 255.0f, 2.2);
        f3 = (float)Math.pow(f3 + (f6 - f3) * f, 0.45454545454545453);
        f4 = (float)Math.pow(f4 + (f7 - f4) * f, 0.45454545454545453);
        f5 = (float)Math.pow(f5 + (f8 - f5) * f, 0.45454545454545453);
        // Worked example at fraction 0.5 from 0xFF000000 to 0xFFFFFFFF: each channel blends to
        // 0.5, re-encodes to about 0.7297, and rounds to 186, giving 0xFFBABABA instead of
        // 0xFF808080.
        return Math.round((f2 + ((float)(n2 >> 24 & 255) / 255.0f - f2) * f) * 255.0f) << 24 | Math.round(f3 * 255.0f) << 16 | Math.round(f4 * 255.0f) << 8 | Math.round(f5 * 255.0f);
    }

    /**
     * Generic entry point. Arguments that are not Integer throw ClassCastException.
     */
    @Override
    public Object evaluate(float f, Object object, Object object2) {
        return this.evaluate(f, (Integer)object, (Integer)object2);
    }
}
