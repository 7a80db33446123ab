package androidx.databinding;

/**
 * What the data binding compiler writes into each app: the mapper that DataBindingUtil creates,
 * which hands a layout to the app's own mapper (and the library's, through its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evnetia.androidside.DataBinderMapperImpl());
    }
}
