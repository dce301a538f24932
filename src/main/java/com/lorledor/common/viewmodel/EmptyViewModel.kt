/*
 * Declares a BaseViewModel subclass that adds no fields or methods of its own.
 */
package com.lorledor.common.viewmodel

import com.garvenix.feature.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel()
