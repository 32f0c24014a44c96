package o;

public interface MessageDescriptor {
}
