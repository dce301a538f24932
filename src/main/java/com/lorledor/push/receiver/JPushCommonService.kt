/*
 * Adds nothing to JCommonService and only gives the app its own subclass.
 */
package com.lorledor.push.receiver

import cn.jpush.android.service.JCommonService

class JPushCommonService : JCommonService()
