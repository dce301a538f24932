// Stand-in for databinding-runtime's MergedDataBinderMapper (not served): asks every module mapper in
// turn. Mappers are added as objects (with their dependencies) or by module package name, loaded on
// first need, as the runtime does for feature modules. A layout that no loaded mapper knows (its module's
// mapper is not in this build yet) is bound by the generated mappers' own rule: the root's tag
// "layout/NAME_0" names NAME's BindingImpl in the module's databinding package.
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
  private final List<String> mModules = new CopyOnWriteArrayList<>();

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
    mModules.add(modulePackage);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId)
        : bindByTag(bindingComponent, view, view.getTag(), View.class);
  }

  /** The rule each generated mapper follows, for modules whose mapper is not in this build. */
  private ViewDataBinding bindByTag(DataBindingComponent component, Object root, Object tag, Class<?> rootType) {
    if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
      return null;
    }
    String layout = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
    StringBuilder name = new StringBuilder();
    for (String part : layout.split("_")) {
      if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    for (String module : mModules) {
      try {
        Class<?> impl = Class.forName(module + ".databinding." + name + "BindingImpl");
        return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, rootType).newInstance(component, root);
      } catch (ClassNotFoundException | NoSuchMethodException notThisModule) {
        // the binding is in another module
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("unable to bind " + tag, e);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId)
        : view.length == 0 ? null : bindByTag(bindingComponent, view, view[0].getTag(), View[].class);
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
