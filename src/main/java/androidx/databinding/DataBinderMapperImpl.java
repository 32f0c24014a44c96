package androidx.databinding;

/**
 * The data binding compiler generates this class in each app: DataBindingUtil creates it to find
 * the binding class of a layout, and it hands on to the app's own mapper (loaded by name, as a
 * feature module's mapper is).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solrotro.bonusapp.DataBinderMapperImpl");
    }
}
