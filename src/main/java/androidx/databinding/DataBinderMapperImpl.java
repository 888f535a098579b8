package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it hands layouts to the app's LayoutDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup goes through the app's mapper added here.
    addMapper(new com.welririx.reminder.LayoutDataBinderMapper());
  }
}
