/*
 * Contract for a source that lists ServiceDefinition entries for a Context and can initialize
 * itself.
 */
package o;

import android.content.Context;

import java.util.List;

public interface ServiceProvider {
   List<ServiceDefinition> getServices(Context context);

   void initialize(Context context);
}
