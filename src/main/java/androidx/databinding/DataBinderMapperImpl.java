package androidx.databinding;

/**
 * The data binding compiler generates this class in each app: DataBindingUtil creates it to find
 * the binding class of a layout, and it hands on to the app's own mapper. The app's mapper is named
 * by its package, as a feature module's is; the runtime loads com.solrotro.bonusapp.DataBinderMapperImpl
 * from it when a layout is first bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.solrotro.bonusapp");
    }
}
