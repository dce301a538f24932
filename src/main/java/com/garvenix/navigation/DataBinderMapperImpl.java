/*
 * A data-binding mapper that binds nothing itself. Its only part is chaining in the androidx base
 * adapters' mapper through collectDependencies.
 */
package com.garvenix.navigation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * Mapper for a module with no data-bound layouts: every lookup gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency list holds just the base adapters' mapper.
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag maps to a layout here, so 0 is answered for all.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
