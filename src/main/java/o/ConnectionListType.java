package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of ConnectionList's items for Gson (PartnerParameterTypeAdapter), as CallbackParameterListType is for its list.
 */
public final class ConnectionListType extends TypeToken<List<Connection>> {
}
