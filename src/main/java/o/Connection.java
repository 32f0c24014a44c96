package o;

public class Connection {
}
