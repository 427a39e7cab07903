package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates (a Gradle build generates it); it merges the
 * per-package mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.example.base.DataBinderMapperImpl());
    addMapper(new com.example.loginlibrary.DataBinderMapperImpl());
    addMapper(new com.example.malllibrary.DataBinderMapperImpl());
    addMapper(new com.example.peiwan.DataBinderMapperImpl());
    addMapper(new com.example.homelibrary.DataBinderMapperImpl());
    addMapper(new com.example.shouyintai.DataBinderMapperImpl());
    addMapper(new com.example.web.DataBinderMapperImpl());
  }
}
