/*
 * A data-binding mapper for one layout. A view inflated from holder is bound by HolderBindingImpl
 * once its root tag checks out, and the base adapters' mapper is chained in as the only
 * dependency.
 */
package com.garvenix.feature;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvenix.feature.databinding.HolderBindingImpl;
import com.lorledor.party.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's only data-bound layout, holder, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.holder) {
      return null;
    }
    final Object tag = view.getTag();
    // Only a root tagged exactly layout/holder_0 is bound. A missing or different tag throws
    // instead of returning null, so a wrong view fails at once.
    if ("layout/holder_0".equals(tag)) {
      return new HolderBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for holder is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This mirrors getDataBinder's tag check. That tag gives holder's id, and any other tag gives
    // 0.
    return "layout/holder_0".equals(tag) ? R.layout.holder : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
