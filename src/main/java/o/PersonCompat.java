/*
 * Holds a person's name, icon, URI, key, bot flag and importance flag in package-private fields.
 * Api28Impl.toPerson copies these fields into a platform android.app.Person.
 */
package o;

import android.app.Person;

public final class PersonCompat {
    boolean bot;
    CharSequence name;
    String uri;
    boolean important;
    String key;
    androidx.core.graphics.drawable.IconCompat icon;

    static class Api28Impl {
        /**
         * android.app.Person exists only from API level 28, so this may run only there. A null
         * icon stays null; any other icon is converted with IconCompat.toIcon.
         */
        static Person toPerson(PersonCompat person) {
            return new Person.Builder()
                    .setName(person.name)
                    .setIcon(person.icon != null ? person.icon.toIcon() : null)
                    .setUri(person.uri)
                    .setKey(person.key)
                    .setBot(person.bot)
                    .setImportant(person.important)
                    .build();
        }
    }
}
