package common;

import java.io.Serializable;

/**
 * The custom location a campaign map search is centred on.
 */
public class Coordinates implements Serializable {
    public Double latitude;
    public Double longitude;
}
