/*
 * Four report phase constants, with ordinals in declaration order from 0.
 */
package com.webank.facelight.report;

public enum ReportPhase {
    RPT_TIPWAIT,
    RPT_INIT,
    RPT_REFLECT,
    RPT_FINISH
}
