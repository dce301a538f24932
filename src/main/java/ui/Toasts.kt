package ui

import app.ui2.ToastHelper

fun String.showToast2() = ToastHelper.showToast(this)
