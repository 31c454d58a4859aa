/*
 * Adds the app package's DataBinderMapperImpl to the merged mapper that androidx data binding
 * queries for layouts.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrevo.twelve.DataBinderMapperImpl());
  }
}
