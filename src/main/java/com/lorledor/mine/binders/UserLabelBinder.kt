package com.lorledor.mine.binders

import com.lorledor.mine.databinding.ItemUserTagBinding
import com.garvenix.list.adapter.BaseItemBindingBinder

/**
 * Items must be Strings; the text reaches the layout through the binding's bean.
 */
class UserLabelBinder : BaseItemBindingBinder<ItemUserTagBinding, String>()
