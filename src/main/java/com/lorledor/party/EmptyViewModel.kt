/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.lorledor.party

import com.garvenix.feature.viewmodel.BaseViewModel

class EmptyViewModel : BaseViewModel()
