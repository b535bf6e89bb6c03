package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the data-binding compiler writes it to join the app's own mapper,
 * which in turn adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanvenor.eksisozluk.DataBinderMapperImpl());
    }
}
