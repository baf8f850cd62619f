package options

/** A source row of the settings dialog's source spinner; the spinner shows the label. */
class SourceOption(type: String?, id: String?, @JvmField val isSelected: Boolean, @JvmField val label: String?) {
    @JvmField val sourceTypeId: String? = type
    @JvmField val sourceId: String? = id

    override fun toString(): String = label ?: ""
}
