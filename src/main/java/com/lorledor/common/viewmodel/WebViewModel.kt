/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.lorledor.common.viewmodel

import com.garvenix.feature.viewmodel.BaseViewModel

class WebViewModel: BaseViewModel(){

}
