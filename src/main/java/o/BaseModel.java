package o;

/**
 * Base of the app's plain data models (the FAST QR account rows, attribution and parameter-cache
 * models); it adds no members of its own.
 */
public class BaseModel {
}
