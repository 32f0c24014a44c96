package app;

abstract class OutgoingRequest {
    abstract Payload<?> payload();

    public abstract String name();

    public abstract Destination destination();

    public abstract Format format();

    abstract Converter<?, byte[]> serializer();

    public static abstract class Builder {
        abstract Builder setPayload(Payload<?> payload);

        public abstract Builder setName(String name);

        abstract Builder setFormat(Format format);

        abstract Builder setSerializer(Converter<?, byte[]> serializer);

        public abstract Builder setDestination(Destination destination);

        public abstract OutgoingRequest build();
    }
}
