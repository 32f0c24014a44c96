/*
 * Holds rendering configuration: an engine with per-class registrations, an attribute map, package
 * entries, an escape flag and a template prefix. Each render call copies this configuration into a
 * pooled RenderState.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TemplateBuilder {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    private Map<TemplateKey, TemplateValue> attributes = new HashMap<>();
    private Engine engine = new Engine(Environment.defaultConfig());
    private List<Entry> entries = new ArrayList<>();
    private boolean escape;
    private String prefix;

    public final String render(Object obj, Scope scope, Output output) {
        RenderState state = RenderState.obtain();
        state.templateText = this.prefix;
        state.escape = this.escape;
        state.output = output;
        state.scope = scope;
        state.engine = this.engine;
        state.attributes = this.attributes;
        state.entries = this.entries;
        try {
            // When the prefix is null or only whitespace, the object is only bound and the output
            // returned; otherwise parse, compile, bind and evaluate run in that order.
            if (state.templateText == null || state.templateText.trim().equals("")) {
                state.bind(obj);
            } else {
                state.parse();
                state.compile(state.templateText);
                state.bind(obj);
                state.evaluate();
            }
            return state.output.toString();
        } finally {
            // Release runs in the finally block so the obtained state is handed back even when a
            // step throws.
            RenderState.release();
        }
    }

    public final TemplateBuilder register(TemplateValue templateValue, Class... classes) {
        // A single Registration object is shared by all of the given classes.
        Registration registration = new Registration(templateValue);
        int length = classes.length;
        // every class is registered
        for (int i = 0; i < length; i++) {
            // An empty argument array registers nothing.
            Class cls = classes[i];
            this.engine.register(cls, registration);
        }
        return this;
    }

    public final TemplateBuilder addPackages(String... packages) {
        int length = packages.length;
        // every name is added
        for (int i = 0; i < length; i++) {
            // An empty argument array adds nothing.
            String name = packages[i];
            // 46 is the character code of '.'. For "a.b.C", the prefix "a.b" becomes a candidate
            // entry built with flag true, and then "a.b.C" is added with flag false. A name with
            // no dot, or whose only dot comes first, adds just the full name.
            int lastIndexOf = name.lastIndexOf(46);
            if (lastIndexOf > 0) {
                Entry entry = new Entry(name.substring(0, lastIndexOf), true);
                // The prefix entry is kept only if its wildcard field reads false after
                // construction.
                if (!entry.wildcard) {
                    this.entries.add(entry);
                }
            }
            this.entries.add(new Entry(name, false));
        }
        return this;
    }
}
