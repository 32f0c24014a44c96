/*
 * Holds one set of raw satellite observations, motion sensor readings and a location fix together
 * in a single object with public, mutable fields.
 */
package o;

import android.location.Location;

import com.huawei.riemann.gnsslocation.core.bean.obs.GnssRawObservation;
import com.huawei.riemann.gnsslocation.core.bean.sensor.MotionSensors;

public class GnssDataSnapshot {
    public Location location;
    public GnssRawObservation[] observations;
    public MotionSensors motionSensors;

    /**
     * The argument order differs from the field order, and the array reference is stored as
     * passed.
     */
    public GnssDataSnapshot(GnssRawObservation[] gnssRawObservationArr, MotionSensors motionSensors, Location location) {
        this.observations = gnssRawObservationArr;
        this.motionSensors = motionSensors;
        this.location = location;
    }
}
