/*
 * Resolves a page's route definition from JSON assets, caching each result per directory prefix
 * and page id. A lookup loads routes/<prefix>/<pageId>.json and, when merging is on, overlays it
 * onto the matching routes/main file by route path. Global variables are then substituted into
 * every route's params from a global config that is loaded lazily once. Cache entries and that
 * config live for the resolver's lifetime, so assets are read at most once per key unless loading
 * yields EMPTY without merging.
 */
package o;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import common.ClassResolver;
import kotlin.jvm.internal.Intrinsics;

public final class RouteResolver {
    private static int callCount;
    private static int stateCounter = 1;
    /**
     * Keyed by cacheKey(dir, pageId); holds both fully resolved page definitions and raw main
     * definitions used for merging.
     */
    private final Map<String, RouteDefinition> cache;
    private final Context context;
    /**
     * Null until the first merge-and-resolve pass; after that it is never reloaded, even if the
     * asset failed to open.
     */
    private GlobalConfig globalConfig;
    private final RouteLoader loader;
    private final Map<String, String> globalVars;
    private String prefix;
    private boolean shouldMerge;

    public RouteResolver(Context context, RouteConfig routeConfig) {
        this.context = context;
        this.loader = new RouteLoader();
        this.cache = new HashMap();
        this.prefix = routeConfig.prefix;
        this.globalVars = routeConfig.variables;
        this.shouldMerge = routeConfig.mergeWithMain;
    }

    /**
     * On a miss, loadAndMerge builds the definition and stores it under the same key, so the next
     * call for this page hits the cache.
     */
    public final RouteDefinition get(String pageId) {
        RouteDefinition cached = this.cache.get(cacheKey(this.prefix, pageId));
        return cached == null ? loadAndMerge(pageId) : cached;
    }

    private RouteDefinition loadAndMerge(String pageId) {
        RouteDefinition pageDef = loadFile(this.prefix, pageId);
        // This EMPTY result is not cached, so a missing page file is looked up again on every
        // call; when merging, a missing page file does not stop the load.
        if (pageDef == RouteDefinition.EMPTY && !this.shouldMerge) {
            return RouteDefinition.EMPTY;
        }
        if (this.shouldMerge) {
            // The raw main definition is cached under the null-directory key so several pages
            // sharing it read the asset once.
            RouteDefinition main = this.cache.get(cacheKey(null, pageId));
            if (main == null) {
                main = loadFile(null, pageId);
                this.cache.put(cacheKey(null, pageId), main);
            }
            RouteDefinition withCommons = pageDef;
            Intrinsics.checkNotNullParameter(withCommons, "");
            // Index the main definition's routes by their path
            Iterable<Route> mainRoutes = main.routes;
            Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(mainRoutes, 10));
            for (Route route : mainRoutes) {
                pairs.add(setExpireTs.to(route.path(), route));
            }
            // Because toMap keeps the last route for a duplicate path, the map holds one main
            // route per path.
            Map commonByPath = MapsKt.toMutableMap(MapsKt.toMap((Iterable) pairs));
            // Page routes override main routes with the same path; their params are merged in
            Iterable<Route> pageRoutes = withCommons.routes;
            Collection mergedRules = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageRoutes, 10));
            for (Route rule : pageRoutes) {
                // Example: main has /a {x:1} and /b, page has /a {x:2, y:3} and /c; /a becomes
                // {x:2, y:3} with main's target, kind and extras, /b stays, /c is added.
                Route common = (Route) commonByPath.get(rule.path());
                Map<String, Object> params = rule.params();
                if (common == null) {
                    common = rule;
                } else {
                    Map<String, Object> mergedParams = common.params();
                    Intrinsics.checkNotNullExpressionValue(params, "");
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        // Page values win over main values for the same key.
                        mergedParams.put(entry.getKey(), entry.getValue());
                    }
                    common = new SimpleRoute(common.path(), common.target(), common.kind(), mergedParams, common.extras());
                    Intrinsics.checkNotNullExpressionValue(common, "");
                }
                mergedRules.add(common);
            }
            // Writing merged routes back replaces main entries in place and appends page-only
            // paths after them.
            for (Route merged : (List<Route>) mergedRules) {
                commonByPath.put(merged.path(), merged);
            }
            Collection finalRoutes = new ArrayList(commonByPath.size());
            for (Map.Entry entry : (Set<Map.Entry>) commonByPath.entrySet()) {
                finalRoutes.add((Route) entry.getValue());
            }
            List finalRules = CollectionsKt.toList((Iterable) finalRoutes);
            Intrinsics.checkNotNullParameter(finalRules, "");
            // The merged definition takes its name and settings from main, not from the page file.
            pageDef = new RouteDefinition(main.name, main.settings, finalRules);
        }
        if (this.globalConfig == null) {
            try {
                InputStream inputStream = this.context.getAssets().open("routes/common/global.json");
                GlobalConfig read = this.loader.read(inputStream);
                this.globalConfig = read;
            } catch (Exception e) {
                // A failed read leaves a default config, so substitution still runs with it.
                this.globalConfig = new GlobalConfig();
            }
        }
        GlobalConfig globalConfig = this.globalConfig;
        Map<String, String> globalVars = this.globalVars;
        Intrinsics.checkNotNullParameter(pageDef, "");
        Intrinsics.checkNotNullParameter(globalVars, "");
        // Substitute the global variables into every route's params
        AbstractCollection resolvedRoutes = new ArrayList(pageDef.routes.size());
        for (Route rule2 : pageDef.routes) {
            Map<String, Object> params = rule2.params();
            Intrinsics.checkNotNullExpressionValue(params, "");
            Map<String, Object> resolvedParams = globalConfig.applyVariables(params, globalVars);
            resolvedRoutes.add(new SimpleRoute(rule2.path(), rule2.target(), rule2.kind(), resolvedParams, rule2.extras()));
        }
        List mergedRules2 = (List) resolvedRoutes;
        Intrinsics.checkNotNullParameter(mergedRules2, "");
        RouteDefinition merged2 = new RouteDefinition(pageDef.name, pageDef.settings, mergedRules2);
        // Stored under the prefixed key that get checks first.
        this.cache.put(cacheKey(this.prefix, pageId), merged2);
        return merged2;
    }

    private RouteDefinition loadFile(String dirKey, String pageId) {
        String subPath;
        // Counter scrambling; the values do not affect the loaded definition
        int i = stateCounter + 71;
        callCount = i % 128;
        int parity = i % 2;
        if (dirKey != null) {
            try {
                // The directory is formed only when a key is given; null maps to the main
                // directory.
                subPath = dirKey + "/";
            } catch (Exception e) {
                return RouteDefinition.EMPTY;
            }
            int i2 = callCount + 17;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            subPath = "main/";
        }
        try {
            AssetManager assetManager = this.context.getAssets();
            String path = "routes/" + subPath + pageId + ".json";
            InputStream inputStream;
            try {
                // The invoked method is static and takes the asset manager first, then the
                // relative asset path.
                Object[] args = new Object[2];
                args[1] = path;
                args[0] = assetManager;
                long nanos = SystemClock.elapsedRealtimeNanos();
                int classId = 15 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                int offset = TextUtils.indexOf("", "");
                long nanos2 = SystemClock.elapsedRealtimeNanos();
                // The asset opener is looked up at runtime and called by reflection
                inputStream = (InputStream) ((Class) ClassResolver.resolve(classId, offset,
                        (char) (1 - (nanos2 < 0L ? -1 : nanos2 == 0L ? 0 : 1))))
                        .getMethod("ResultReceiver", AssetManager.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps the target's own exception, so its cause is rethrown to surface
                // the real failure.
                Throwable cause = th.getCause();
                if (cause != null) {
                    // Exceptions rethrown here are caught by the outer handler and turn into
                    // EMPTY; only non-Exception throwables escape loadFile.
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            return this.loader.readDefinition(inputStream);
        } catch (Exception e2) {
            return RouteDefinition.EMPTY;
        }
    }

    private static String cacheKey(String dirKey, String pageId) {
        // Example: prefix "shop" and page "home" give "shophome"; a null prefix gives "mainhome".
        String key = dirKey == null ? "main" : dirKey;
        return key + pageId;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write throw sneakyThrow(x) so the compiler sees
        // the path end; the method itself never returns normally.
        throw (T) thrown;
    }
}
