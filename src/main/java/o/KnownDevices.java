/*
 * Response extending BaseResponse that carries a list of DeviceItem entries.
 */
package o;

import java.util.List;

public class KnownDevices extends BaseResponse {

    List<DeviceItem> entries;
}
