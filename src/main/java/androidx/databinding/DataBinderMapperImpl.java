package androidx.databinding;

/**
 * What the data binding compiler generates for the app: DataBindingUtil instantiates this class,
 * and it hands every lookup to the app's own mapper (which adds its dependencies in turn).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilavik.opchangegou.DataBinderMapperImpl());
  }
}
