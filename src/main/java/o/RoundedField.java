/*
 * Holds a field value that rounds incoming millisecond values through a delegate ValueField before
 * storing them, with an integer mode choosing the rounding style. Serialized is a proxy that ties
 * a field to its owning RoundedField. When it is read back, the field is rebuilt from its
 * serializable type on the owner's chronology.
 */
package o;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class RoundedField extends BaseField implements WritableInstant, Cloneable, Serializable {
    private ValueField delegate;
    private int index;

    public RoundedField() {
    }

    public RoundedField(Zone zone) {
        super(zone);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // The checked CloneNotSupportedException is turned into an InternalError, so callers
            // of clone need not catch anything.
            throw new InternalError("Clone error");
        }
    }

    // rounds the value with the configured mode before it is stored
    @Override
    public final void adjust(long millis) {
        // Modes 1 to 5 select floor, ceiling, half-floor, half-ceiling and half-even rounding; any
        // other mode, such as 0, passes millis through unchanged.
        int mode = this.index;
        if (mode == 1) {
            millis = this.delegate.roundFloor(millis);
        } else if (mode == 2) {
            millis = this.delegate.roundCeiling(millis);
        } else if (mode == 3) {
            millis = this.delegate.roundHalfFloor(millis);
        } else if (mode == 4) {
            millis = this.delegate.roundHalfCeiling(millis);
        } else if (mode == 5) {
            millis = this.delegate.roundHalfEven(millis);
        }
        super.adjust(millis);
    }

    public static final class Serialized extends ProxyBase {
        public ValueField field;
        public RoundedField owner;

        public Serialized(RoundedField roundedField, ValueField realField) {
            this.owner = roundedField;
            this.field = realField;
        }

        private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
            // The owner is written first because readObject must restore it before it can rebuild
            // the field on the owner's chronology.
            objectOutputStream.writeObject(this.owner);
            objectOutputStream.writeObject(this.field.toSerializable());
        }

        private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            this.owner = (RoundedField) objectInputStream.readObject();
            // Only the field's type is stored, and the field itself is recreated from the restored
            // owner's chronology.
            this.field = ((FieldType) objectInputStream.readObject()).getField(this.owner.chronology);
        }

        @Override
        public final ValueField getField() {
            return this.field;
        }

        @Override
        public final long getMillis() {
            // Both millis and chronology are read from the owner on each call, so the proxy
            // reflects the owner's current state.
            return this.owner.getMillis();
        }

        @Override
        public final Chronology getChronology() {
            return this.owner.chronology;
        }
    }
}
