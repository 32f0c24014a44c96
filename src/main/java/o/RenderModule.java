package o;

/** The options that PaintRenderer's drawers are made with (no file held it); no caller reads a member of it. */
public class RenderModule {
}
