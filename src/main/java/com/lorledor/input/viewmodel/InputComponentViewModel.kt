package com.lorledor.input.viewmodel

/**
 * Concrete type with no additions; all behaviour comes from BaseInputViewModel.
 */
class InputComponentViewModel : BaseInputViewModel() {
    /** Whether the soft keyboard is up; null until told. */
    val keyboardVisible = androidx.lifecycle.MutableLiveData<Boolean>()
}
