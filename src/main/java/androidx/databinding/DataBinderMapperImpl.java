package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name, in the form the data-binding compiler
 * generates: it adds com.zaldanor.app.DataBinderMapperImpl, which collects every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldanor.app.DataBinderMapperImpl());
  }
}
