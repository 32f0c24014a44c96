package o;

/**
 * The bean that the generated Gson adapter o.TextFieldsModelTypeAdapter reads and writes: three text
 * fields, null until set. No file held it.
 */
public final class TextFieldsModel {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
}
