// Stand-in for the consent SDK (net.consentmanager), which is not served: the SDK's shared
// configuration object. No member of it is read in the tree (CmpPlaceholder only keeps and prints it).
package net.consentmanager.sdk.consentlayer.model

object CMPConfig
