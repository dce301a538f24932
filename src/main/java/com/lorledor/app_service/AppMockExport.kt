/*
 * Supplies a concrete IAppExport that keeps every inherited default unchanged.
 */
package com.lorledor.app_service

import com.blankj.utilcode.util.ApiUtils

/**
 * Marks the class for ApiUtils to register as an API implementation.
 */
@ApiUtils.Api
internal class AppMockExport : IAppExport()
