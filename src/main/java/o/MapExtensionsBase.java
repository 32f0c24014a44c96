package o;

public class MapExtensionsBase {
}
