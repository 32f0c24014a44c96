package o;

public class BaseResponse {
}
