package com.torteria.auth_ui.introduction

import androidx.annotation.DrawableRes

/**
 * One slide of the introduction carousel: its picture and an optional text (no text hides the
 * text view, see CarouselAdapter).
 */
data class SRCarouselModel(@DrawableRes val image: Int, val text: String?)
