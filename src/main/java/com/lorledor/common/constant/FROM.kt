/*
 * Integer codes for source screens; MATCH_DIALOG jumps to 1000, outside the sequence.
 */
package com.lorledor.common.constant

enum class FROM(val value: Int) {
    WHO_CARE(0),
    HOME(1),
    DYNAMIC(2),
    MINE( 3),
    CONVERSATION_LIST(4),
    LIKE(5), // 喜欢
    LIKED(6),
    VISITOR(7),
    CONVERSATION(8),
    MATCH_DIALOG(1000)
}
