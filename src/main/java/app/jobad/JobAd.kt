package app.jobad

/**
 * The kiosk header card's action (layout adapter_kiosk, variable jobAd): a long click on the logo
 * asks to leave the kiosk. KioskViewModel answers it.
 */
interface JobAd {
    fun onLogoLongClick(): Boolean
}
