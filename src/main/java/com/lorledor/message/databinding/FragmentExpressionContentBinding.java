/*
 * Declares the typed binding for the fragment_expression_content layout. It exposes the layout's
 * ExpressionIndicator and ViewPager2 as final fields and declares no data variables. The inflate
 * and bind overloads resolve to inflateInternal or bind with this layout id. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lorledor.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorledor.message.ui.view.ExpressionIndicator;

import com.lorledor.party.R;

public abstract class FragmentExpressionContentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the concrete subclass passes in the view it found under
   * R.id.expression_tab.
   */
  public final ExpressionIndicator indicator;

  /**
   * Assigned once in the constructor from the view under R.id.viewPager, and never null after a
   * successful bind.
   */
  public final ViewPager2 viewPager;

  public FragmentExpressionContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpressionIndicator indicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public static FragmentExpressionContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressionContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root stays detached.
    return ViewDataBinding.<FragmentExpressionContentBinding>inflateInternal(inflater, R.layout.fragment_expression_content, root, attachToRoot, component);
  }

  public static FragmentExpressionContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressionContentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentExpressionContentBinding>inflateInternal(inflater, R.layout.fragment_expression_content, null, false, component);
  }

  public static FragmentExpressionContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressionContentBinding bind(View view, Object component) {
    // The view should be the root of an inflated fragment_expression_content layout, because the
    // result is cast to this type.
    return (FragmentExpressionContentBinding)bind(component, view, R.layout.fragment_expression_content);
  }
}
