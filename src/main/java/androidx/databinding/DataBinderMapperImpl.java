package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name: it merges the module mappers (each adds
 * the mappers it depends on). For now the modules in the build: base (with core, mirivex and
 * the adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldanor.base.DataBinderMapperImpl());
  }
}
