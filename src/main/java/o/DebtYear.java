package o;

public class DebtYear {
}
