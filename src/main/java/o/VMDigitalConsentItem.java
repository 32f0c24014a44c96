package o;

public final class VMDigitalConsentItem extends ShapeCornerTreatment {
    float initialValue = -1.0f;

    // Cut corner: a straight diagonal from the start of the corner to its end.
    @Override
    public final void getCornerPath(PathBuilder pathBuilder, float interpolation, float size) {
        // With interpolation 0.5 and size 20, the path starts at (0, 10) and the line ends at (10,
        // 0).
        float scaledSize = interpolation * size;
        pathBuilder.reset(0.0f, scaledSize, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0));
        double sizeValue = size;
        double interpolationValue = interpolation;
        pathBuilder.lineTo((float) (sin * sizeValue * interpolationValue), (float) (Math.sin(Math.toRadians(0.0)) * sizeValue * interpolationValue));
    }
}
