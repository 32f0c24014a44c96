package o;

import java.util.HashMap;

public class CardlessPayErrorActivity {

    /**
     * Public and mutable, and null until a caller assigns a map.
     */
    public HashMap<String, String> errors;
}
