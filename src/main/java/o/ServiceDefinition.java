/*
 * Describes how a service type is bound, either to an implementation class or to a ready instance,
 * along with singleton, eager and lazy flags. Builder collects these parts, forClasses fills it
 * and reads the flags from annotations on the implementation class, and build checks the parts
 * before creating the definition.
 */
package o;

import com.huawei.agconnect.annotation.Eager;
import com.huawei.agconnect.annotation.Lazy;
import com.huawei.agconnect.annotation.Singleton;

import java.lang.reflect.Modifier;

public final class ServiceDefinition {
   public boolean eager;
   public boolean lazy;
   public final Object instance;
   public boolean singleton;
   public final Class<?> implClass;
   public final Class<?> serviceClass;

   private ServiceDefinition(Class<?> serviceClass, Object instance) {
      this.serviceClass = serviceClass;
      this.implClass = null;
      this.instance = instance;
   }

   private ServiceDefinition(Class<?> serviceClass, Class<?> implClass) {
      this.serviceClass = serviceClass;
      this.implClass = implClass;
      this.instance = null;
   }

   /**
    * The flags come from the Singleton, Eager and Lazy annotations on implClass, so a null
    * implClass fails here with a NullPointerException before build can report it.
    */
   public static ServiceDefinition.Builder forClasses(Class<?> serviceClass, Class<?> implClass) {
      ServiceDefinition.Builder builder = new ServiceDefinition.Builder();
      builder.serviceClass = serviceClass;
      builder.implClass = implClass;
      builder.singleton = implClass.isAnnotationPresent(Singleton.class);
      builder.eager = implClass.isAnnotationPresent(Eager.class);
      builder.lazy = implClass.isAnnotationPresent(Lazy.class);
      return builder;
   }

   public static final class Builder {
      public boolean singleton;
      Class<?> implClass;
      Object instance;
      boolean lazy;
      Class<?> serviceClass;
      boolean eager;

      public final ServiceDefinition build() {
         if (this.serviceClass == null) {
            throw new IllegalArgumentException("the interface parameter cannot be NULL");
         } else {
            ServiceDefinition binding;
            // When both an implementation class and an instance are set, the class wins and the
            // instance is ignored.
            if (this.implClass != null) {
               // An interface or a non-public class is rejected here.
               if (this.implClass.isInterface() || !Modifier.isPublic(this.implClass.getModifiers())) {
                  throw new IllegalArgumentException("the clazz parameter cant be interface type or not public");
               }

               binding = new ServiceDefinition(this.serviceClass, this.implClass);
               binding.singleton = this.singleton;
               binding.eager = this.eager;
               binding.lazy = this.lazy;
            } else {
               if (this.instance == null) {
                  throw new IllegalArgumentException("the clazz or object parameter must set one");
               }

               // Instance bindings copy only the singleton flag, so eager and lazy stay false.
               binding = new ServiceDefinition(this.serviceClass, this.instance);
               binding.singleton = this.singleton;
            }

            return binding;
         }
      }
   }
}
