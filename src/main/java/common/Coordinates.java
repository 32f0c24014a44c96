package common;

import java.io.Serializable;

/**
 * The custom location a campaign map search is centred on (its name as the location search gives it).
 */
public class Coordinates implements Serializable {
    public String name;
    public Double latitude;
    public Double longitude;
}
