package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads by this name: it hands every layout to the
 * app mapper (loaded by name), which gathers the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.torteria.recruit.DataBinderMapperImpl");
    }
}
