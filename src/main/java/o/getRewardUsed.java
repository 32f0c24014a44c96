package o;

public class getRewardUsed {
}
