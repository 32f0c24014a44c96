/*
 * Describes a navigation request with a route string, a PageEntry container, navigation options
 * and a Bundle payload. Builder collects the four values and build copies them into a new
 * WebNavigation; toString prints all four for logging.
 */
package o;

import android.os.Bundle;

import common.PageEntry;

public final class WebNavigation {
    public String route;
    public PageEntry nativeContainer;
    public NavigationOptions navOptions;
    public Bundle payload;

    public WebNavigation(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Copies references only, so later changes to the builder's fields leave this object alone,
     * while the Bundle instance itself stays shared.
     */
    private WebNavigation(Builder builder) {
        this.route = builder.route;
        this.nativeContainer = builder.nativeContainer;
        this.navOptions = builder.navOptions;
        this.payload = builder.payload;
    }

    @Override
    public final String toString() {
        // With only route "home" set this gives WebNavigation{route='home', nativeContainer=null,
        // navOptions=null, payload=null}.
        return new StringBuilder("WebNavigation{route='").append(this.route).append('\'').append(", nativeContainer=").append(this.nativeContainer).append(", navOptions=").append(this.navOptions).append(", payload=").append(this.payload).append('}').toString();
    }

    public static final class Builder {
        public String route;
        public PageEntry nativeContainer;
        NavigationOptions navOptions;
        Bundle payload;

        /**
         * Each call creates a new WebNavigation from the builder's current values, so one builder
         * can produce several objects.
         */
        public WebNavigation build() {
            return new WebNavigation(this, (byte) 0);
        }
    }
}
