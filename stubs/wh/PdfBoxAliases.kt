// Adapter: obfuscated name wh.e_2 = com.tom_roush.pdfbox.pdmodel.common.PDRectangle (pdfbox-android); typealias only,
// no logic of its own.
package wh

typealias e_2 = com.tom_roush.pdfbox.pdmodel.common.PDRectangle
