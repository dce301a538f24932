/*
 * An IDynamicExport registered through ApiUtils.Api that overrides none of its methods.
 */
package com.lorledor.dynamic

import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api
class DynamicMockExport : IDynamicExport()
