package o;

public class RenderModule {
}
