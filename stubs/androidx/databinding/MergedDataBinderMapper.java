// Stand-in for databinding-runtime's MergedDataBinderMapper (not served): asks every module mapper in
// turn. Mappers are added as objects (with their dependencies) or by module package name, loaded on
// first need, as the runtime does for feature modules.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
  private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    if (mExistingMappers.add(mapper.getClass())) {
      mMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  protected void addMapper(String modulePackage) {
    mFeatureBindingMappers.add(modulePackage + ".DataBinderMapperImpl");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mMappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return loadFeatures() ? getLayoutId(tag) : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mMappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? convertBrIdToString(id) : null;
  }

  /** Loads the mappers named by package that are on the class path; true if any was added. */
  private boolean loadFeatures() {
    boolean found = false;
    for (String name : mFeatureBindingMappers) {
      try {
        Class<?> mapperClass = Class.forName(name);
        if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
          addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
          mFeatureBindingMappers.remove(name);
          found = true;
        }
      } catch (ClassNotFoundException ignored) {
        // that module is not in this build
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("unable to load mapper " + name, e);
      }
    }
    return found;
  }
}
