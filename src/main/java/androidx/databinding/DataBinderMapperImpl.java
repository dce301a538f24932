/*
 * Gathers the data-binding mappers of every listed module into the one lookup DataBindingUtil
 * uses, by naming each module's package in the constructor.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks: every module's DataBinderMapperImpl, named by
 * package and loaded when first needed (each brings its collectDependencies along).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The list is built only here; a module whose package is left out has its layouts' bindings not
   * found through this mapper, so a new module using data binding needs its own line.
   */
  DataBinderMapperImpl() {
    addMapper("com.lorledor.common");
    addMapper("com.lorledor.dynamic");
    addMapper("com.lorledor.dynamic_service");
    addMapper("com.lorledor.home");
    addMapper("com.lorledor.input");
    addMapper("com.lorledor.login");
    addMapper("com.lorledor.login_service");
    addMapper("com.lorledor.map");
    addMapper("com.lorledor.message");
    addMapper("com.lorledor.message_service");
    addMapper("com.lorledor.mine");
    addMapper("com.lorledor.sybero");
    addMapper("com.lorledor.app_service");
    addMapper("com.lorledor.mine_service");
    addMapper("com.lorledor.party");
    addMapper("com.lorledor.party_service");
    addMapper("com.lorledor.push");
    addMapper("com.lorledor.numberauth");
    addMapper("com.garvenix.feature");
    addMapper("com.garvenix.feature.toolbar");
    addMapper("com.garvenix.list");
    addMapper("com.garvenix.liveevent");
    addMapper("com.garvenix.navigation");
    addMapper("com.garvenix.permission");
    addMapper("com.dordavex.emptyview");
  }
}
