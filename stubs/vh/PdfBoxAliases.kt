// Adapter: obfuscated names vh.a_2 = PDDocument, vh.c_2 = PDPage, vh.d_2 = PDPageContentStream (pdfbox-android,
// com.tom_roush.pdfbox.pdmodel); typealiases only, no logic of their own.
package vh

typealias a_2 = com.tom_roush.pdfbox.pdmodel.PDDocument

typealias c_2 = com.tom_roush.pdfbox.pdmodel.PDPage

typealias d_2 = com.tom_roush.pdfbox.pdmodel.PDPageContentStream
