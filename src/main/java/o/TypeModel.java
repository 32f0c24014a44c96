/*
 * Gson model holding a single string serialized under the JSON key type.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TypeModel {

    @SerializedName("type")
    String type;

    public TypeModel() {
    }

    public TypeModel(String type) {
        this.type = type;
    }

}
