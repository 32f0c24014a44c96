package o;

/** One entry of PageResponse's "components" array; nothing reads a member of it. */
public class PageComponent {
}
