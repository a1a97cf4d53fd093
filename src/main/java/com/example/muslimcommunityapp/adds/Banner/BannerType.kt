package com.example.muslimcommunityapp.adds.Banner

enum class BannerType {
    /**
     * Adaptive Banner.
     */
    ADAPTIVE,

    /**
     * Medium Rectangle Banner.
     */
    MEDIUM_RECTANGLE,

    /**
     * Collapsible Banner used on the top of the application layout.
     */
    COLLAPSIBLE_TOP,

    /**
     * Collapsible Banner used on the bottom of the application layout.
     */
    COLLAPSIBLE_BOTTOM,

    /**
     * Listed last, so its ordinal is 4; inserting entries above it shifts that value.
     */
    SMALL
}
