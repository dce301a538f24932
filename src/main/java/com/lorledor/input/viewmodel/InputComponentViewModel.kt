package com.lorledor.input.viewmodel

/**
 * Concrete type with no additions; all behaviour comes from BaseInputViewModel.
 */
class InputComponentViewModel : BaseInputViewModel()
