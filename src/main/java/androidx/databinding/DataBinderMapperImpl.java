package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name; written by hand as the data binding compiler would
 * generate it. It delegates to the app's mapper, which adds the adapters library's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private is enough, since the instance is created from the class name and not by
    // callers.
    addMapper(new com.selronex.ebookbasic.DataBinderMapperImpl());
  }
}
