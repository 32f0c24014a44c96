package o;

public class CodedStatus {
    public CodedStatus(Object status) {
    }
}
