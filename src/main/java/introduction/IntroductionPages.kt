package introduction

import com.torteria.auth_ui.introduction.SRCarouselModel
import com.torteria.recruit.R

/**
 * The slides of the introduction carousel, in order; each is titled with its place ("1/3").
 */
class IntroductionPages {

    fun getPages(): List<SRCarouselModel> =
        IMAGES.mapIndexed { index, image -> SRCarouselModel(image, "${index + 1}/${IMAGES.size}") }

    private companion object {
        val IMAGES = listOf(R.drawable.carousel_slide_one, R.drawable.carousel_slide_two, R.drawable.carousel_slide_three)
    }
}
