package options

/** A brand row of the settings dialog's brand spinner; the spinner shows the label. */
class BrandOption(id: String?, @JvmField val isSelected: Boolean, @JvmField val label: String?) {
    @JvmField val brandId: String? = id

    override fun toString(): String = label ?: ""
}
