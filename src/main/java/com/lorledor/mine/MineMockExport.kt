/*
 * Registered ApiUtils implementation that keeps every IMineExport default, so openUserHome just
 * shows a toast.
 */
package com.lorledor.mine

import com.blankj.utilcode.util.ApiUtils

@ApiUtils.Api
class MineMockExport : IMineExport()
