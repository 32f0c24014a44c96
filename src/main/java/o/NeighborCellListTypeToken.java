/*
 * Gson type token for List<NeighborCell>, so that lists are read with NeighborCell elements.
 */
package o;

import com.google.gson.reflect.TypeToken;
import com.huawei.location.nlp.network.request.cell.NeighborCell;

import java.util.List;

public final class NeighborCellListTypeToken extends TypeToken<List<NeighborCell>> {
}
