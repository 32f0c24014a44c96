package o;

public final class TokenPayListOutput extends MapFunctionsBase {
}
