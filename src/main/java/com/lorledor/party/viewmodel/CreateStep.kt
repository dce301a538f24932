package com.lorledor.party.viewmodel

/**
 * Steps run in declaration order, not by code. Codes 6, 7 and 9 are unused.
 */
enum class CreateStep(val code: Int) {
    MODEL(1), // 选择创建派对type
    PROJECTS(2), // 选择创建派对可以选择几个项目
    LABELS(3), // 创建派对模板下的options
    JOIN_WAY(4), // 选择申请加入方式
    COVER(5), // 添加封面图
    DETAIL(8), // 创建完基础信息
    INTRODUCTION(10), // 创建派对介绍
}
