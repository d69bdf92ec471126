package android.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: the app's own layouts and those of the
 * libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vallatia.nest.DataBinderMapperImpl());
    }
}
