package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name. The generated one adds
 * com.zaldanor.app.DataBinderMapperImpl, which names every module's mapper; until every module is
 * in the build, this one adds the module mappers (each brings the mappers it depends on) that are.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MODULES = {
      "com.zaldanor.base",
      "com.zaldanor.data",
      "com.zaldanor.android.picturexx.agreement",
      "com.zaldanor.android.picturexx.payment",
      "com.zaldanor.android.picturexx.recognize",
      "com.zaldanor.android.picturexx.settings",
      "com.zaldanor.android.picturexx.splash",
  };

  DataBinderMapperImpl() {
    for (String module : MODULES) {
      try {
        addMapper((DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").newInstance());
      } catch (ReflectiveOperationException notInTheBuild) {
        // that module's layouts are not in the build yet
      }
    }
  }
}
