package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads by this name: it hands every layout to the
 * app mapper, which gathers the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torteria.recruit.DataBinderMapperImpl());
    }
}
