package o;

public class getRestInterest {
}
