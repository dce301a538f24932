package com.navigation.navigation

/**
 * One page reachable by URL, read with Gson from the JSON files under assets/destination (see
 * navigation.DestinationRegistry). pageType is "fragment", "dialog" or else an activity; animStyle 0
 * slides, 1 pops, any other value has no animation.
 */
class Destination(
    val id: Int = 0,
    val url: String = "",
    val className: String = "",
    val pageType: String = "",
    val title: String? = null,
    val animStyle: Int = 0,
    val isHomeTab: Boolean = false,
    val isStarter: Boolean = false
)
